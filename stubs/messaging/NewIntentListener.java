// Stand-in for the Flutter embedding's PluginRegistry.NewIntentListener: told about each new intent
// the host activity receives.
package messaging;

import android.content.Intent;

public interface NewIntentListener {
    /** True when the listener handled the intent. */
    boolean onNewIntent(Intent intent);
}
