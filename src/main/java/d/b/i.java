package d.b;

class i extends h {
    /**
     * Both arguments go through b_2.b with their names before the compare. With ignoreCase, "abc"
     * and "ABC" compare as 0.
     */
    public static int a(String receiver, String other, boolean ignoreCase) {
        d.a.a.b_2.b(receiver, "receiver$0");
        d.a.a.b_2.b(other, "other");
        if (ignoreCase) {
            return receiver.compareToIgnoreCase(other);
        }
        return receiver.compareTo(other);
    }
}
