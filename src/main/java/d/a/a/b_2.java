package d.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Null checks for the compiled Kotlin helpers.
 */
public class b_2 {
    /**
     * Always throws NullPointerException.
     */
    public static void a() {
        throw a(new NullPointerException(), b_2.class.getName());
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void b(Object value, String name) {
        if (value == null) {
            throw a(new NullPointerException("Parameter specified as non-null is null: parameter " + name), b_2.class.getName());
        }
    }

    /**
     * Removes className's frames from the throwable's stack trace and returns it.
     */
    public static <T extends Throwable> T a(T throwable, String className) {
        List<StackTraceElement> kept = new ArrayList<StackTraceElement>();
        for (StackTraceElement element : throwable.getStackTrace()) {
            if (!className.equals(element.getClassName())) {
                kept.add(element);
            }
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }
}
