package A;

/**
 * The pay SDK's null check for an enum passed as its int code (0 stands for null, any other code is
 * the ordinal plus one).
 */
public final class i_2 {
    private i_2() {
    }

    /** Throws NullPointerException naming the parameter when code is 0. */
    public static final void q(String name, int code) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
