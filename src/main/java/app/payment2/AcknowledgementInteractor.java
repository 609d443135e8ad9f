package app.payment2;

/** Built by app.di.ServiceFactory case 17; no member of it is read in the files. */
public final class AcknowledgementInteractor {
    public final AcknowledgementHandler acknowledgementHandler;
    public final AcknowledgementStateMapper acknowledgementStateMapper;

    public AcknowledgementInteractor(AcknowledgementHandler acknowledgementHandler, AcknowledgementStateMapper acknowledgementStateMapper) {
        this.acknowledgementHandler = acknowledgementHandler;
        this.acknowledgementStateMapper = acknowledgementStateMapper;
    }
}
