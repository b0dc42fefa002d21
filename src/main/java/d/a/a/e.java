package d.a.a;

import java.util.List;

public class e {
    /**
     * Always throws. The return type lets callers write throw a(e).
     */
    public static ClassCastException a(ClassCastException exception) {
        throw ((ClassCastException) a((Throwable) exception));
    }

    /**
     * Passes the throwable to b_2.a with this class's name, then returns it.
     */
    private static <T extends Throwable> T a(T throwable) {
        b_2.a(throwable, e.class.getName());
        return throwable;
    }

    public static List a(Object obj) {
        return b(obj);
    }

    /**
     * The cast checks only for List, not the element type. Null is returned as null, and any
     * non-List object throws ClassCastException.
     */
    public static List b(Object obj) {
        try {
            return (List) obj;
        } catch (ClassCastException exception) {
            throw a(exception);
        }
    }
}
