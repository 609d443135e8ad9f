package app.payment2;

/** Where the network layer writes its notes; SdkLogger writes them to the Android log. */
public interface Logger {
    void warn(String message, Throwable error);
}
