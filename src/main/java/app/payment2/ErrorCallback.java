package app.payment2;

public final class ErrorCallback extends F2.j_2 implements E2.a_2 {
    public final PurchaseUseCase requestFactory;
    public final Response response;

    public ErrorCallback(PurchaseUseCase requestFactory, Response response) {
        super(0);
        this.requestFactory = requestFactory;
        this.response = response;
    }

    /**
     * Never returns normally. It always throws the exception mapped from the stored response,
     * rethrown unchecked.
     */
    @Override
    public final Object c() {
        try {
            PurchaseUseCase requestFactory = this.requestFactory;
            requestFactory.exceptionMapper.getClass();
            throw ExceptionMapper.toException(this.response);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
