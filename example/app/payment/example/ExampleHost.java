package app.payment.example;

import android.app.Activity;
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
 * backend stand-in, initializes the pay SDK, attaches the plugin to an engine and an activity, then
 * sends each call of the file named by -Dcalls (one per line: the operation and a JSON array of
 * its arguments; "@Type.NAME" stands for a bridge enum value) and prints each answer and each event
 * sent to Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    @Test
    public void run() throws Exception {
        PayBackendStandIn backend = new PayBackendStandIn().start();
        backend.trustStandIn();
        System.setProperty("paysdk.backend.url", backend.baseUrl());
        AppModule.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PluginHost host = new PluginHost().attach(activity);
        for (String line : Files.readAllLines(new File(System.getProperty("calls", "example/calls.txt")).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int space = line.indexOf(' ');
            String method = space < 0 ? line : line.substring(0, space);
            List<Object> args = space < 0 ? new ArrayList<>() : arguments(new JSONArray(line.substring(space + 1)));
            System.out.println("> " + method + " " + args);
            System.out.println("< " + host.call(method, args.toArray()));
            for (String event : host.events()) {
                System.out.println("event " + event);
            }
        }
        backend.stop();
    }

    /** JSON values as the Dart side sends them: integers as Long, "@Type.NAME" as a bridge enum. */
    static List<Object> arguments(JSONArray json) throws Exception {
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            Object value = json.isNull(i) ? null : json.get(i);
            if (value instanceof Integer) {
                value = ((Integer) value).longValue();
            } else if (value instanceof String && ((String) value).startsWith("@")) {
                String[] parts = ((String) value).substring(1).split("\\.");
                value = Enum.valueOf((Class) Class.forName("pay.bridge." + parts[0]), parts[1]);
            } else if (value instanceof JSONObject) {
                throw new IllegalArgumentException("objects are not arguments of any operation: " + value);
            }
            args.add(value);
        }
        return args;
    }
}
