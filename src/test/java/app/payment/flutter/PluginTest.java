/*
 * PluginTest sets up one fresh environment for each test: its own backend, the pay SDK pointed at
 * it, and a PluginHost attached to a set-up activity. The backend is stopped after every test, so
 * no state carries over between tests.
 */
package app.payment.flutter;

import android.app.Activity;
import app.payment.example.PluginHost;
import app.payment2.AppModule;
import backend.PayBackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each test: the backend stand-in, the pay SDK initialized against it, the plugin on an engine and an activity. */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginTest {
    protected PayBackendStandIn backend;
    protected PluginHost host;

    @Before
    public void startPlugin() throws Exception {
        backend = new PayBackendStandIn().start();
        backend.trustStandIn();
        // The property is set before AppModule.initialize, so initialization already sees this
        // test's backend address.
        System.setProperty("paysdk.backend.url", backend.baseUrl());
        AppModule.initialize(RuntimeEnvironment.getApplication());
        // attach returns the host, so it can be assigned in one step.
        host = new PluginHost().attach(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }
}
