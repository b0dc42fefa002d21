package d.b;

/**
 * Delegates unchanged to i.a.
 */
public final class a_2 extends l {
    public static int a(String receiver, String other, boolean ignoreCase) {
        return i.a(receiver, other, ignoreCase);
    }
}
