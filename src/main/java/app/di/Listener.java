package app.di;

/** The listener interface NoOpListener implements; nothing calls a member of it. */
public interface Listener {
}
