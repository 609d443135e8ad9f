/*
 * Bundles the acknowledgement data source with the state mapper as final fields. Unlike the
 * neighbouring types it does not check its arguments, so a null is kept as given.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 17; the bridge reads the data source and the state mapper. */
public final class AcknowledgementInteractor {
    public final AcknowledgementHandler dataSource;
    public final AcknowledgementStateMapper stateMapper;

    public AcknowledgementInteractor(AcknowledgementHandler acknowledgementHandler, AcknowledgementStateMapper acknowledgementStateMapper) {
        this.dataSource = acknowledgementHandler;
        this.stateMapper = acknowledgementStateMapper;
    }
}
