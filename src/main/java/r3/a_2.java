package r3;

/** The listener interface app.di.NoOpListener implements; the files call none of its members. */
public interface a_2 {
}
