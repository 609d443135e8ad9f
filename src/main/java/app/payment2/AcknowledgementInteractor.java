package app.payment2;

/** Built by app.di.ServiceFactory case 17; the bridge reads the data source as a and the state mapper as b. */
public final class AcknowledgementInteractor {
    public final AcknowledgementHandler a;
    public final AcknowledgementStateMapper b;

    public AcknowledgementInteractor(AcknowledgementHandler acknowledgementHandler, AcknowledgementStateMapper acknowledgementStateMapper) {
        this.a = acknowledgementHandler;
        this.b = acknowledgementStateMapper;
    }
}
