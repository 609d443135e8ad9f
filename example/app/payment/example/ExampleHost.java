/*
 * Replays a script of plugin calls and simulated user actions against the real plugin inside one
 * test, printing a transcript. Each script line is split into an operation and the rest: the sheet
 * operations act on the pay activity's views, screenshot renders its dialog, and any other
 * operation is encoded as a channel call through PluginHost. Answers to calls whose name starts
 * with "purchase" go into a pending list, since they arrive only when the sheet ends. After every
 * line the looper is pumped, arrived answers are printed and outgoing events are drained. A
 * "sheet" line must come before the select, pay, close and screenshot lines, which act on the
 * sheet it found.
 */
package app.payment.example;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.payment2.NavigationHost;
import app.payment2.PaymentMethodsFragment;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.annotation.GraphicsMode;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import app.payment2.AppModule;
import backend.PayBackendStandIn;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example host: runs the plugin as a Flutter app would, under Robolectric. It starts the
 * backend stand-in, installs the store app's stand-in, initializes the pay SDK, attaches the
 * plugin to an engine and an activity, then sends each call of the file named by -Dcalls (one
 * per line: the operation and a JSON array of its arguments; "@Type.NAME" stands for a bridge
 * enum value) and prints each answer and each event sent to Dart. A purchase's answer comes when
 * its pay sheet ends; the lines "sheet" (open and show it), "sheet.select N", "sheet.pay",
 * "sheet.close" and "screenshot FILE.png" play the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExampleHost {
    /**
     * Everything runs on the test thread: the backend must be up and the store app installed
     * before the SDK and the plugin start, and the backend is stopped after the last line.
     */
    @Test
    public void run() throws Exception {
        PayBackendStandIn backend = new PayBackendStandIn().start();
        backend.trustStandIn();
        // The backend's URL goes into a system property before AppModule.initialize, so it is
        // already set for anything that reads paysdk.backend.url from then on.
        System.setProperty("paysdk.backend.url", backend.baseUrl());
        // The device has the store app: its stand-in takes the analytics events and payment-info requests.
        PluginHost.installStoreApp();
        AppModule.initialize(RuntimeEnvironment.getApplication());
        // A bare Activity, taken through its lifecycle by setup, is what the plugin attaches to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PluginHost host = new PluginHost().attach(activity);
        // Answers to purchase calls, still empty until their sheet ends; an entry is removed once
        // it has been printed.
        List<AtomicReference<Object>> pending = new ArrayList<>();
        // Null until a "sheet" line runs.
        PayActivity sheet = null;
        // Without -Dcalls the script is example/calls.txt; all of its lines are read before the
        // first one runs.
        for (String line : Files.readAllLines(new File(System.getProperty("calls", "example/calls.txt")).toPath())) {
            line = line.trim();
            // Blank lines and lines starting with # produce no output.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // The first space splits the operation from the rest: "sheet.select 1" gives method
            // "sheet.select" and rest "1", and a line with no space gives rest "", which later
            // means no arguments.
            int space = line.indexOf(' ');
            String method = space < 0 ? line : line.substring(0, space);
            String rest = space < 0 ? "" : line.substring(space + 1).trim();
            // Echoing each line before its outcome keeps the transcript in script order.
            System.out.println("> " + line);
            // The sheet branches cast the current screen to PaymentMethodsFragment and click its
            // views directly: select clicks the row at the parsed adapter position, pay clicks the
            // pay button, and close cancels the dialog of the NavigationHost fragment.
            if (method.equals("sheet")) {
                // Waits until the plugin has started the pay activity, builds it and prints what
                // its first screen shows.
                sheet = PluginHost.payActivity();
                System.out.println("< " + describe(PluginHost.screen(sheet)));
            } else if (method.equals("sheet.select")) {
                ((PaymentMethodsFragment) PluginHost.screen(sheet)).methodsList.findViewHolderForAdapterPosition(Integer.parseInt(rest)).itemView.performClick();
            } else if (method.equals("sheet.pay")) {
                ((PaymentMethodsFragment) PluginHost.screen(sheet)).payButton.performClick();
            } else if (method.equals("sheet.close")) {
                ((NavigationHost) sheet.getSupportFragmentManager().findFragmentByTag("NavigationHost")).getDialog().cancel();
            } else if (method.equals("screenshot")) {
                // The file name is the rest of the line, resolved against the working directory.
                screenshot(sheet, new File(rest));
                System.out.println("< saved " + rest);
            } else {
                List<Object> args = rest.isEmpty() ? new ArrayList<>() : arguments(new JSONArray(rest));
                AtomicReference<Object> answer = host.send(method, args.toArray());
                // A purchase answer comes only when its sheet ends, and that needs later script
                // lines, so awaiting it here would spin until PluginHost's 20 second timeout and
                // then throw.
                if (method.startsWith("purchase")) {
                    pending.add(answer);
                } else {
                    System.out.println("< " + PluginHost.await(answer));
                }
            }
            // Pumping the main looper after every line lets the clicks, navigation and replies
            // caused by this line run before answers and events are collected.
            PluginHost.idle();
            // Iterates a copy because arrived answers are removed from pending inside the loop;
            // answers still missing stay for later lines.
            for (AtomicReference<Object> answer : new ArrayList<>(pending)) {
                if (answer.get() != null) {
                    System.out.println("< " + answer.get());
                    pending.remove(answer);
                }
            }
            // events() answers each event and removes it, so every event is printed once, after
            // the line that caused it.
            for (String event : host.events()) {
                System.out.println("event " + event);
            }
        }
        // Reached only when every line ran without throwing.
        backend.stop();
    }

    /** What the pay sheet shows: its methods and its pay button. */
    static String describe(Fragment screen) {
        // Any other screen, or null, is printed through String.valueOf, which gives its toString
        // or "null".
        if (!(screen instanceof PaymentMethodsFragment)) {
            return String.valueOf(screen);
        }
        PaymentMethodsFragment methods = (PaymentMethodsFragment) screen;
        RecyclerView list = methods.methodsList;
        // The list is measured and laid out by hand, width 1080 exactly and height at most 4000,
        // because RecyclerView binds view holders during layout; without this,
        // findViewHolderForAdapterPosition would give null for every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A row that still has no view holder, for example one below the laid-out height,
            // shows as "?".
            rows.add(row == null ? "?" : texts(row.itemView));
        }
        // For two rows reading A and B and a button reading Pay, this gives: methods [A, B],
        // button "Pay".
        return "methods " + rows + ", button \"" + methods.payButton.getText() + "\"";
    }

    /**
     * Collects a view tree's text depth first: a TextView, Button included, gives its own text,
     * and a ViewGroup joins its children's texts.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                // A space goes in only between two non-empty parts: children reading "Card", ""
                // and "1234" give "Card 1234".
                text.append(text.length() > 0 && !child.isEmpty() ? " " : "").append(child);
            }
        }
        return text.toString();
    }

    /** Saves a PNG of the pay sheet's window (the sheet is a dialog above the activity). */
    static void screenshot(PayActivity activity, File file) throws Exception {
        // The sheet draws in its dialog's own window, not in the activity's, so the dialog
        // window's decor view is the root to render.
        View view = ((NavigationHost) activity.getSupportFragmentManager().findFragmentByTag("NavigationHost")).getDialog().getWindow().getDecorView();
        // Measured at width 1080 exactly and height at most 2340, then laid out at its measured
        // size so that draw has bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Height is kept at 1 or more because Bitmap.createBitmap rejects a zero dimension, which
        // a view that measured to nothing would give.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect; try-with-resources closes the
            // file even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** JSON values as the Dart side sends them: integers as Long, "@Type.NAME" as a bridge enum. */
    static List<Object> arguments(JSONArray json) throws Exception {
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            // JSONObject.NULL entries become Java null, so a JSON null arrives as a null argument.
            Object value = json.isNull(i) ? null : json.get(i);
            // Larger whole numbers already come as Long, and decimals come as Double and pass
            // unchanged.
            if (value instanceof Integer) {
                value = ((Integer) value).longValue();
            } else if (value instanceof String && ((String) value).startsWith("@")) {
                // "@Type.NAME" becomes the constant NAME of class pay.bridge.Type; the raw Class
                // cast lets Enum.valueOf take a class loaded by name, and an unknown class or
                // constant throws.
                String[] parts = ((String) value).substring(1).split("\\.");
                value = Enum.valueOf((Class) Class.forName("pay.bridge." + parts[0]), parts[1]);
            } else if (value instanceof JSONObject) {
                // Nested arrays pass through as JSONArray; only objects are refused.
                throw new IllegalArgumentException("objects are not arguments of any operation: " + value);
            }
            args.add(value);
        }
        return args;
    }
}
