package app.payment.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.payment.flutter.PayFlutterPlugin;
import embedding.ActivityBindingImpl;
import engineplugins.EngineBinding;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import messaging.BinaryMessenger;
import pigeon.codec.PigeonCodec;

/**
 * Plays the Flutter side for the plugin: one engine with its messenger, one activity, and calls on
 * the plugin's channels, encoded as Dart encodes them. Runs under Robolectric on the main looper.
 */
public final class PluginHost {
    public static final String CHANNEL = "dev.flutter.pigeon.flutter_rustore_pay.PayApi.";
    public final BinaryMessenger messenger = new BinaryMessenger();
    public final PayFlutterPlugin plugin = new PayFlutterPlugin();
    public final PigeonCodec codec = new PigeonCodec(2);
    public ActivityBindingImpl activityBinding;

    public PluginHost attach(Activity activity) {
        plugin.onAttachedToEngine(new EngineBinding(messenger));
        activityBinding = new ActivityBindingImpl(activity);
        plugin.onAttachedToActivity(activityBinding);
        return this;
    }

    /** Sends one call and waits (running the main looper) for its answer, decoded: [value] or [code, message, details]. */
    public List<?> call(String method, Object... args) {
        AtomicReference<Object> answer = new AtomicReference<>();
        messenger.receive(CHANNEL + method, codec.encodeMessage(Arrays.asList(args)),
                reply -> answer.set(reply == null ? "no answer" : codec.decodeMessage(reply)));
        long end = System.currentTimeMillis() + 20_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            idle();
        }
        Object value = answer.get();
        if (!(value instanceof List)) {
            throw new IllegalStateException("No answer on " + method + ": " + value);
        }
        return (List<?>) value;
    }

    /** The events the plugin sent to Dart so far, as "channel [values]", each answered as Dart does. */
    public List<String> events() {
        idle();
        List<String> events = new ArrayList<>();
        for (BinaryMessenger.Sent sent : new ArrayList<>(messenger.sent)) {
            messenger.sent.remove(sent);
            events.add(sent.channel.substring(sent.channel.lastIndexOf('.') + 1) + " " + codec.decodeMessage(sent.message));
            if (sent.reply != null) {
                sent.reply.reply(codec.encodeMessage(Collections.emptyList()));
            }
        }
        return events;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
