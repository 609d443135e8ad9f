// Stand-in for the Flutter embedding's FlutterPlugin.FlutterPluginBinding: what a plugin gets from
// the engine it is attached to (here only the messenger).
package engineplugins;

import messaging.BinaryMessenger;

public class FlutterPluginBinding {
    public final BinaryMessenger binaryMessenger;

    public FlutterPluginBinding(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }
}
