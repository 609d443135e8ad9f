/*
 * Pairs a listener api with a Handler bound to the main looper, so work posted to it runs on the
 * main thread.
 */
package plugin;

import android.os.Handler;
import android.os.Looper;

/** The plugin's purchase listener: the Dart listener API and the main-thread handler events go through. */
public final class PluginHolder {
    public final Object api;
    public final Object handler;

    public PluginHolder(Object api) {
        this.api = api;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
