// Stand-in for the Flutter embedding's ActivityAware: a plugin told when the engine's activity
// attaches, goes away for a configuration change, comes back, or detaches.
package activityplugins;

public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
