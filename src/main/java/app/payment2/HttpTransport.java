/*
 * Builds the request URL from a host and a RequestType, then sets timeouts, method and headers on
 * an HttpURLConnection. When bodyOf yields a body, it writes that body as UTF-8 JSON. It returns
 * the status, the body text and the lower-cased first value of each header as a Response.
 * sdkHeaders builds a header map a caller can pass in, and bodyOf decides from the request's
 * concrete class whether a body exists. The connection is disconnected in every case, including
 * when a step throws.
 */
package app.payment2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends one request to a host over HTTPS with the pay SDK's socket factory and reads the whole
 * answer. Runs on the calling thread; every failure (certificate errors included) is thrown.
 */
public final class HttpTransport {
    public static final int CONNECT_TIMEOUT_MS = 15000;
    public static final int READ_TIMEOUT_MS = 30000;

    public static final Response send(SSLSocketFactory sslSocketFactory, String host, RequestType request, Map headers) throws Exception {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(request, "request");
        String base = host.endsWith("/") ? host : host + "/";
        String endpoint = request.getUrlEndpoint();
        HttpURLConnection connection = (HttpURLConnection) new URL(base + (endpoint.startsWith("/") ? endpoint.substring(1) : endpoint)).openConnection();
        try {
            // A null factory, or a plain http URL, leaves the connection's default socket factory
            // in place.
            if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestMethod(request.getMethod());
            connection.setRequestProperty("Accept", "application/json");
            // setRequestProperty replaces earlier values, so request headers override caller
            // headers of the same name, and both can override Accept.
            putAll(connection, headers);
            putAll(connection, request.getHeaders());
            String body = bodyOf(request);
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                // Set after the header maps, so it replaces any Content-Type they carried.
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The length must be the encoded byte count, which is why bytes is computed first;
                // a body of "{}" declares length 2.
                connection.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            int code = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream; getErrorStream can return
            // null when there is no body, which gives an empty text instead of an exception.
            InputStream in = code >= HttpURLConnection.HTTP_BAD_REQUEST ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readText(in);
            Map responseHeaders = new HashMap();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                // The status line has a null key and is skipped. A header with several values
                // keeps only its first, and keys are lower-cased, so callers look them up in lower
                // case.
                if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                    responseHeaders.put(entry.getKey().toLowerCase(java.util.Locale.ROOT), entry.getValue().get(0));
                }
            }
            return new Response(code, text, responseHeaders);
        } finally {
            // Runs after the Response is built or after any exception, so the connection is
            // released even on failure.
            connection.disconnect();
        }
    }

    /** The headers every request carries; token, when given, is the session's bearer token. */
    public static final Map sdkHeaders(SdkInfoRepository sdkInfo, DeviceIdProvider deviceIdProvider, AppInfoProvider appInfoProvider, String token) {
        // Builds a fresh map on each call, and the token is the only optional entry, so a null
        // token sends no Authorization header. A null device id stays in the map, but putAll skips
        // it when the map is passed to send.
        Map headers = new HashMap();
        headers.put("X-Sdk-Name", sdkInfo.sdkName);
        headers.put("X-Sdk-Type", sdkInfo.sdkType);
        headers.put("X-Sdk-Version", sdkInfo.sdkVersion);
        headers.put("X-Package-Name", appInfoProvider.context.getPackageName());
        headers.put("X-Device-Id", deviceIdProvider.getDeviceId());
        if (token != null) {
            headers.put("Authorization", "Bearer " + token);
        }
        return headers;
    }

    /** The body a POST shape carries as text; null for a GET. A null POST body is sent as {}. */
    public static final String bodyOf(RequestType request) {
        // Only the three POST shapes have a body; toString is applied, so a non-string PostRequest
        // or ApiRequest body is sent as its toString text.
        Object body;
        if (request instanceof PostRequest) {
            body = ((PostRequest) request).body;
        } else if (request instanceof HttpRequest) {
            body = ((HttpRequest) request).json;
        } else if (request instanceof ApiRequest) {
            body = ((ApiRequest) request).body;
        } else {
            return null;
        }
        return body == null ? "{}" : body.toString();
    }

    /**
     * A null map is ignored, and entries with null values are skipped; keys and values are sent as
     * their String.valueOf text.
     */
    private static void putAll(HttpURLConnection connection, Map headers) {
        if (headers == null) {
            return;
        }
        Iterator iterator = headers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getValue() != null) {
                connection.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
    }

    private static String readText(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Copies in 8192-byte chunks until read returns -1, then decodes the whole buffer as
            // UTF-8 at once, so a multi-byte character split across two chunks still decodes
            // correctly.
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Closes the stream even when reading fails.
            in.close();
        }
    }
}
