/*
 * Drives the plugin from plain Java the way the Flutter engine and Dart would. attach gives it an
 * engine binding around a local messenger and then an activity binding; send encodes a call with
 * the codec and delivers it on the channel prefix plus the method name, and the reply callback
 * decodes the answer into an AtomicReference. Nothing queued on the main looper runs by itself, so
 * every wait here pumps it through idle until a result appears or a deadline passes.
 */
package app.payment.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.payment2.NavigationHost;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import app.payment.flutter.PayFlutterPlugin;
import embedding.ActivityBindingImpl;
import engineplugins.FlutterPluginBinding;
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
    /**
     * A call to method m goes to this prefix followed by m; events() keeps only the part after the
     * last dot of a channel.
     */
    public static final String CHANNEL = "dev.flutter.pigeon.flutter_rustore_pay.PayApi.";
    public final BinaryMessenger messenger = new BinaryMessenger();
    public final PayFlutterPlugin plugin = new PayFlutterPlugin();
    public final PigeonCodec codec = new PigeonCodec(2);
    /**
     * Set by attach; null before it.
     */
    public ActivityBindingImpl activityBinding;

    public PluginHost attach(Activity activity) {
        // Engine attachment comes before activity attachment, the order the Flutter embedding
        // uses.
        plugin.onAttachedToEngine(new FlutterPluginBinding(messenger));
        activityBinding = new ActivityBindingImpl(activity);
        plugin.onAttachedToActivity(activityBinding);
        return this;
    }

    /** Sends one call and waits (running the main looper) for its answer, decoded: [value] or [code, message, details]. */
    public List<?> call(String method, Object... args) {
        return await(send(method, args));
    }

    /** Sends one call; its answer arrives later in the returned reference. */
    public AtomicReference<Object> send(String method, Object... args) {
        AtomicReference<Object> answer = new AtomicReference<>();
        // The reply callback can run later, on the looper; a null reply is stored as the string
        // "no answer" so the reference still gets a value.
        messenger.receive(CHANNEL + method, codec.encodeMessage(Arrays.asList(args)),
                reply -> answer.set(reply == null ? "no answer" : codec.decodeMessage(reply)));
        return answer;
    }

    public static List<?> await(AtomicReference<Object> answer) {
        // Polls for up to 20 seconds and pumps the looper on each pass, because nothing queued on
        // the main looper runs unless it is pumped.
        long end = System.currentTimeMillis() + 20_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            idle();
        }
        Object value = answer.get();
        // Null after the timeout, or the "no answer" string, is not a List, so the run ends with
        // an IllegalStateException naming it.
        if (!(value instanceof List)) {
            throw new IllegalStateException("No answer: " + value);
        }
        return (List<?>) value;
    }

    /** Creates the pay SDK's activity once the plugin starts it (Robolectric starts none by itself). */
    public static PayActivity payActivity() {
        return payActivity(20_000);
    }

    /** As payActivity(), waiting at most timeoutMs; null when none was started. */
    public static PayActivity payActivity(long timeoutMs) {
        Intent intent = null;
        long end = System.currentTimeMillis() + timeoutMs;
        // getNextStartedActivity removes the intent it returns, so each started activity is built
        // once; until the plugin starts one it gives null and the loop keeps pumping.
        while (intent == null && System.currentTimeMillis() < end) {
            idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // On timeout this returns null instead of throwing.
        if (intent == null) {
            return null;
        }
        // The pay activity is built from the very intent the plugin started, so it sees that
        // intent's extras; the idle afterwards runs the work its startup posted.
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen shown in the pay sheet of activity. */
    public static Fragment screen(PayActivity activity) {
        // Pending fragment transactions run on the looper, so it is pumped first; the result is
        // the child fragment in the NavigationHost's container with this id, or null when there is
        // none.
        idle();
        NavigationHost sheet = (NavigationHost) activity.getSupportFragmentManager().findFragmentByTag("NavigationHost");
        return sheet.getChildFragmentManager().findFragmentById(2131296666);
    }

    /** The events the plugin sent to Dart so far, as "channel [values]", each answered as Dart does. */
    public List<String> events() {
        idle();
        List<String> events = new ArrayList<>();
        // Iterates a copy because each message is removed from the messenger's list, so no event
        // is reported twice.
        for (BinaryMessenger.Sent sent : new ArrayList<>(messenger.sent)) {
            messenger.sent.remove(sent);
            events.add(sent.channel.substring(sent.channel.lastIndexOf('.') + 1) + " " + codec.decodeMessage(sent.message));
            // An encoded empty list is sent back as Dart's answer, so the plugin's send completes;
            // a message sent without a reply callback is only reported.
            if (sent.reply != null) {
                sent.reply.reply(codec.encodeMessage(Collections.emptyList()));
            }
        }
        return events;
    }

    /**
     * Installs the store app ("ru.vk.store") and connects the binding of its payment-info provider
     * to the stand-in (stubs/storeapp/StoreAppStandIn).
     */
    public static void installStoreApp() {
        // A PackageInfo with just a package name is enough for the package manager to report the
        // app as installed.
        android.content.pm.PackageInfo store = new android.content.pm.PackageInfo();
        store.packageName = "ru.vk.store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        // From here on, a bindService with this intent connects to the component and binder given
        // here.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                app.paymentinfo.PaymentInfoConstants.bindIntent(store.packageName),
                new android.content.ComponentName(store.packageName, storeapp.StoreAppStandIn.class.getName()), storeapp.StoreAppStandIn.binder());
    }

    public static void idle() {
        // Runs every task now due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The short sleep gives background threads time to post work before the next pass; an
            // interrupt is restored, not dropped.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
