// Stand-in for the Flutter embedding's FlutterPlugin: a plugin attached to and detached from an engine.
package engineplugins;

public interface EnginePlugin {
    void onAttachedToEngine(EngineBinding binding);

    void onDetachedFromEngine(EngineBinding binding);
}
