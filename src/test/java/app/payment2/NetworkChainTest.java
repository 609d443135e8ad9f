package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import backend.PayBackendStandIn;
import core.Disposable;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLSocketFactory;
import kotlin.collections.MapsKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.rustore.sdk.pay.internal.network.ssl.CompositeX509TrustManagerApi24;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import single.Operation;
import single.Subscriber;

/** PurchaseUseCase.createRequest against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChainTest {
    PayBackendStandIn server;
    /**
     * Set by useCase; read after a request to learn whether the executor switched to the fallback
     * host.
     */
    FallbackHostDataSource fallback;

    @Before
    public void setUp() throws Exception {
        server = new PayBackendStandIn().start();
        server.trustStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The authorized client as the container builds it, pointed at host (and its fallback host). */
    PurchaseUseCase useCase(String host, String fallbackHost) {
        Context context = RuntimeEnvironment.getApplication();
        // One socket factory goes to both the API client and the use case, so every connection
        // trusts the same certificates.
        SSLSocketFactory ssl = new CompositeX509TrustManagerApi24(Collections.emptyList()).socketFactory();
        // The fallback host may be null; only the fallback test passes one.
        HostConfigSource hosts = new HostConfigSource(host, fallbackHost);
        fallback = new FallbackHostDataSource();
        // The same executor serves the API client and the use case, so a certificate failure on
        // either path turns on the same fallback source.
        CertificateFallbackExecutor executor = new CertificateFallbackExecutor(new CertificateErrorMapper(), new FallbackHostProvider(hosts), fallback);
        SdkInfoRepository sdk = new SdkInfoRepository();
        DeviceIdProvider device = new DeviceIdProvider(context);
        AppInfoProvider app = new AppInfoProvider(context);
        RemoteApiClient api = new RemoteApiClient(sdk, ssl, device, app, new Logger(), new ExceptionMapper(), executor);
        PaymentLogger log = new PaymentLogger(null);
        SessionManager sessions = new SessionManager(new SessionRequester(new RemoteSessionClient(api, new BankAppRepository(), new ClientConfig(hosts), context),
                new AnonymousSessionStore(log)), new TokenStore(), new AuthStateSource(), new AuthEventBus());
        PublicKeyFetcher fetcher = new PublicKeyFetcher(new PublicKeyRequestParams(api, new SessionHolder(sessions)), new PublicKeyDtoDeserializer());
        PublicKeyRepository keys = new PublicKeyRepository(fetcher, new CachedPublicKeyDataSource(context.getSharedPreferences("PublicCertificatePrefs", Context.MODE_PRIVATE)), new KeyMapper());
        // The verifier checks response signatures with keys fetched through the same API client
        // and session, which is why the first request also hits the public-keys endpoint.
        PurchaseErrorHandler verifier = new PurchaseErrorHandler(new PurchaseVerifier(new PaymentRepositoryHolder(keys), new PublicKeyParser()), new ErrorMessageMapper(), log);
        return new PurchaseUseCase(sdk, sessions, ssl, device, app, verifier, new Logger(), new ExceptionMapper(), executor);
    }

    /**
     * Blocks the test thread for up to twenty seconds without pumping a looper, so it relies on
     * the operation answering from another thread.
     */
    static Object await(Operation operation) throws Throwable {
        Object[] outcome = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        operation.subscribe(new Subscriber() {
            @Override public void onSubscribe(Disposable d) {}
            @Override public void emit(Object value) { outcome[0] = value; done.countDown(); }
            @Override public void onError(Throwable error) { outcome[1] = error; done.countDown(); }
        });
        assertTrue("no answer in time", done.await(20, TimeUnit.SECONDS));
        if (outcome[1] != null) {
            // The error is rethrown as it came, so tests can catch the SDK's exception types
            // directly.
            throw (Throwable) outcome[1];
        }
        return outcome[0];
    }

    static GetRequest get(String path) {
        return new GetRequest(path, MapsKt.emptyMap());
    }

    long count(String request) {
        // Recorded requests start with method and path and may carry more after them, as the port
        // in the fallback test shows, so prefixes are matched.
        return server.requests.stream().filter(r -> r.startsWith(request)).count();
    }

    @Test
    public void requestGetsSessionAndVerifiedResponse() throws Throwable {
        String id = server.createPurchase("coins_100", 2, "ONE_STEP", "order-1", null).getString("purchaseId");
        Response response = (Response) await(useCase(server.baseUrl(), null).createRequest(get("api/v1/purchases/" + id)));
        assertEquals(200, response.code);
        assertTrue(response.body.contains(id));
        // One session and one key fetch serve the first request.
        assertEquals(1, count("POST api/v1/sessions/anonymous"));
        assertEquals(1, count("GET api/v1/public-keys"));
    }

    @Test
    public void unauthorizedRefreshesSessionAndRetriesOnce() throws Throwable {
        String id = server.createPurchase("premium", 1, "TWO_STEP", null, null).getString("purchaseId");
        PurchaseUseCase useCase = useCase(server.baseUrl(), null);
        await(useCase.createRequest(get("api/v1/purchases/" + id)));
        // Makes the next request come back unauthorized while the purchase still exists.
        server.expireSessions();
        Response response = (Response) await(useCase.createRequest(get("api/v1/purchases/" + id)));
        assertEquals(200, response.code);
        assertEquals(2, count("POST api/v1/sessions/anonymous"));
        // Three fetches: the first call, the unauthorized attempt, and the single retry after the
        // second session.
        assertEquals(3, count("GET api/v1/purchases/" + id));
    }

    @Test
    public void errorStatusMapsToTheSdkException() throws Throwable {
        try {
            await(useCase(server.baseUrl(), null).createRequest(get("api/v1/purchases/missing")));
            fail("expected an error");
        } catch (RuStorePaymentException.RuStorePaymentNetworkException error) {
            // The code comes from the backend's error response for an unknown purchase.
            assertEquals("PURCHASE_NOT_FOUND", error.getCode());
        }
    }

    @Test
    public void badSignatureIsRefused() throws Throwable {
        String id = server.createPurchase("coins_100", 1, "ONE_STEP", null, null).getString("purchaseId");
        server.badSignatures = true;
        try {
            await(useCase(server.baseUrl(), null).createRequest(get("api/v1/purchases/" + id)));
            fail("expected a refused signature");
        } catch (RuStorePaymentException.RuStorePaymentCommonException error) {
            // Matched as a prefix because the message may go on after the reason.
            assertTrue(error.getMessage(), error.getMessage().startsWith("Invalid signature"));
        }
    }

    @Test
    public void fallbackHostIsUsedAfterCertificateFailure() throws Throwable {
        String untrusted = server.startUntrusted();
        server.sessionUrl = untrusted;
        String id = server.createPurchase("coins_100", 1, "ONE_STEP", null, null).getString("purchaseId");
        // The primary host is the untrusted one; the trusted base URL is only the fallback.
        Response response = (Response) await(useCase(untrusted, server.baseUrl()).createRequest(get("api/v1/purchases/" + id)));
        assertEquals(200, response.code);
        assertTrue(fallback.fallbackActive.get());
        // Entries carry the serving port, so this proves the purchase was fetched from the trusted
        // server.
        assertTrue(server.requests.contains("GET api/v1/purchases/" + id + " " + server.port()));
    }
}
