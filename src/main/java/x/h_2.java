package x;

/** The ordinal of an enum passed as its int code (the ordinal plus one), for switches and hashes. */
public final class h_2 {
    private h_2() {
    }

    public static final int a(int code) {
        return code - 1;
    }
}
