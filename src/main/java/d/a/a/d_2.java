package d.a.a;

/**
 * The private constructor makes a the only instance.
 */
public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
