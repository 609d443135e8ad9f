// Stand-in for the Flutter embedding's ActivityPluginBinding: the plugin's handle on the host
// activity. Its callers cast it to embedding.ActivityBindingImpl and read that class's fields.
package activityplugins;

public interface ActivityPluginBinding {
}
