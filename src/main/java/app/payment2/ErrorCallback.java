/*
 * Zero-argument Kotlin function that, when invoked, maps the stored Response to an exception
 * through ExceptionMapper and throws it. It never returns normally.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ErrorCallback extends Lambda implements Function0 {
    public final PurchaseUseCase requestFactory;
    public final Response response;

    public ErrorCallback(PurchaseUseCase requestFactory, Response response) {
        super(0);
        this.requestFactory = requestFactory;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        try {
            // If the use case has no exception mapper, a NullPointerException is thrown before the
            // response is mapped.
            Objects.requireNonNull(this.requestFactory.exceptionMapper);
            throw ExceptionMapper.toException(this.response);
        } catch (Throwable thrown) {
            // Every throwable, checked or unchecked, leaves through sneakyThrow unchanged, with no
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
