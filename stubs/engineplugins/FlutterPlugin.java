// Stand-in for the Flutter embedding's FlutterPlugin: a plugin attached to and detached from an engine.
package engineplugins;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);
}
