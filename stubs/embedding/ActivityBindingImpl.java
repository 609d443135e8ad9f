// Stand-in for the Flutter embedding's own ActivityPluginBinding implementation: the host activity
// and the listeners that get its new intents.
package embedding;

import activityplugins.ActivityPluginBinding;
import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.HashSet;
import messaging.NewIntentListener;

public class ActivityBindingImpl implements ActivityPluginBinding {
    public final Activity activity;
    /**
     * Listeners go into this public set directly; the embedding's binding takes them through
     * addOnNewIntentListener and removeOnNewIntentListener instead.
     */
    public final HashSet<NewIntentListener> newIntentListeners = new HashSet<>();

    public ActivityBindingImpl(Activity activity) {
        this.activity = activity;
    }

    /** The host calls this for each new intent of the activity; true when a listener handled it. */
    public boolean onNewIntent(Intent intent) {
        boolean handled = false;
        for (NewIntentListener listener : new ArrayList<>(newIntentListeners)) {
            handled |= listener.onNewIntent(intent);
        }
        return handled;
    }
}
