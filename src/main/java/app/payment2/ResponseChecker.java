/*
 * Function applied in RemoteApiClient.fetch to check each Response. A code from 1 to 399 is
 * returned unchanged, and any other code is mapped to an exception by ExceptionMapper and thrown.
 */
package app.payment2;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseChecker extends Lambda implements Function1 {
    public final RemoteApiClient apiClient;

    public ResponseChecker(RemoteApiClient apiClient) {
        super(1);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invoke(Object result) {
        try {
            Response response = (Response) result;
            Intrinsics.checkNotNullParameter(response, "result");
            int code = response.code;
            // Example: 204 is returned, while 400, 503 or 0 fall through to the mapper.
            if (code < 400 && code > 0) {
                return response;
            }
            // A null mapper fails here.
            Objects.requireNonNull(this.apiClient.exceptionMapper);
            throw ExceptionMapper.toException(response);
        } catch (Throwable thrown) {
            // The mapped exception, or a NullPointerException from the checks, leaves through
            // sneakyThrow as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
