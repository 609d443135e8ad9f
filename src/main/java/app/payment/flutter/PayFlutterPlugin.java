/*
 * Ties the pay bridge to the lifecycles of the Flutter engine and the host activity. Attaching to
 * the engine creates a new DeepLinkHandler and registers it for all four bridge APIs on the
 * engine's messenger; detaching unregisters them and drops the handler. Attaching or reattaching
 * to an activity gives the handler that activity and subscribes this plugin to new intents, and
 * the detach callbacks undo both. Deep links arrive by two paths: the launch intent at the first
 * activity attach, and later intents through onNewIntent. Either path reaches
 * DeepLinkHandler.handleIntent only while a handler exists.
 */
package app.payment.flutter;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import messaging.BinaryMessenger;
import messaging.NewIntentListener;

import pay.bridge.PayApi;
import pay.bridge.PayApiSetup;
import pay.bridge.PayClientApi;
import pay.bridge.PayClientApiSetup;
import pay.bridge.PayCoreApi;
import pay.bridge.PayCoreApiSetup;
import pay.bridge.PayHostApi;
import pay.bridge.PayHostApiSetup;

import engineplugins.FlutterPluginBinding;
import engineplugins.FlutterPlugin;
import activityplugins.ActivityAware;
import activityplugins.ActivityPluginBinding;

import embedding.ActivityBindingImpl;

public final class PayFlutterPlugin implements FlutterPlugin, ActivityAware, NewIntentListener {
    public ActivityPluginBinding activityBinding;
    public DeepLinkHandler handler;

    /**
     * Registering null for each API removes the handlers from their channels, and the handler also
     * loses its messenger reference.
     */
    public final void detachChannels(BinaryMessenger messenger) {
        PayApiSetup.setUp(PayApi.Companion, messenger, null);
        PayCoreApiSetup.setUp(PayCoreApi.Companion, messenger, null);
        PayClientApiSetup.setUp(PayClientApi.Companion, messenger, null);
        PayHostApiSetup.setUp(PayHostApi.Companion, messenger, null);
        DeepLinkHandler deepLinkHandler = this.handler;
        if(deepLinkHandler != null) {
            deepLinkHandler.channel = null;
        }
    }


    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        boolean isViewIntent;
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.activityBinding = binding;
        DeepLinkHandler deepLinkHandler = this.handler;
        // The binding must be ActivityBindingImpl because its activity and listener list are read
        // directly; any other type fails this cast.
        ActivityBindingImpl bindingImpl = (ActivityBindingImpl)binding;
        if(deepLinkHandler != null) {
            Activity activity = bindingImpl.activity;
            Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
            deepLinkHandler.activity = activity;
        }
        bindingImpl.newIntentListeners.add(this);
        Intent intent = bindingImpl.activity.getIntent();
        // Only a launch intent with the VIEW action counts as a deep link; a null intent or any
        // other action is skipped.
        isViewIntent = Intrinsics.areEqual((intent == null ? null : intent.getAction()), "android.intent.action.VIEW");
        if(isViewIntent && deepLinkHandler != null) {
            DeepLinkHandler.handleIntent(intent);
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        BinaryMessenger messenger = binding.binaryMessenger;
        // A repeated engine attach first unregisters the previous handler's channels on this
        // messenger, then replaces the handler.
        if(this.handler != null) {
            Intrinsics.checkNotNullExpressionValue(messenger, "getBinaryMessenger(...)");
            this.detachChannels(messenger);
        }
        DeepLinkHandler deepLinkHandler = new DeepLinkHandler();
        PayApiSetup.setUp(PayApi.Companion, messenger, deepLinkHandler);
        PayCoreApiSetup.setUp(PayCoreApi.Companion, messenger, deepLinkHandler);
        PayClientApiSetup.setUp(PayClientApi.Companion, messenger, deepLinkHandler);
        PayHostApiSetup.setUp(PayHostApi.Companion, messenger, deepLinkHandler);
        deepLinkHandler.channel = messenger;
        this.handler = deepLinkHandler;
    }

    @Override
    public void onDetachedFromActivity() {
        DeepLinkHandler deepLinkHandler = this.handler;
        if(deepLinkHandler != null) {
            deepLinkHandler.activity = null;
        }
        ActivityPluginBinding binding = this.activityBinding;
        if(binding != null) {
            ((ActivityBindingImpl)binding).newIntentListeners.remove(this);
        }
        this.activityBinding = null;
    }

    /**
     * Does the same teardown as a full activity detach; the handler stays bound to the engine.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {
        DeepLinkHandler deepLinkHandler = this.handler;
        if(deepLinkHandler != null) {
            deepLinkHandler.activity = null;
        }
        ActivityPluginBinding binding = this.activityBinding;
        if(binding != null) {
            ((ActivityBindingImpl)binding).newIntentListeners.remove(this);
        }
        this.activityBinding = null;
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        BinaryMessenger messenger = binding.binaryMessenger;
        Intrinsics.checkNotNullExpressionValue(messenger, "getBinaryMessenger(...)");
        this.detachChannels(messenger);
        this.handler = null;
    }

    /**
     * Returning true marks the intent as handled. Only the presence of a handler is checked here;
     * the URI match happens inside handleIntent.
     */
    @Override
    public boolean onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if(this.handler != null) {
            DeepLinkHandler.handleIntent(intent);
            return true;
        }
        return false;
    }

    /**
     * Unlike onAttachedToActivity, this does not process the launch intent again, so a
     * configuration change does not replay a deep link.
     */
    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.activityBinding = binding;
        DeepLinkHandler deepLinkHandler = this.handler;
        ActivityBindingImpl bindingImpl = (ActivityBindingImpl)binding;
        if(deepLinkHandler != null) {
            Activity activity = bindingImpl.activity;
            Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
            deepLinkHandler.activity = activity;
        }
        bindingImpl.newIntentListeners.add(this);
    }
}
