/*
 * Holds a ServiceResponseMapper and a ResponseErrorMapper side by side; unlike
 * ServiceResponseMapper, its constructor accepts null for either without checking.
 */
package app.payment2;

/** Built by DependencyFactory case 26; none of its members is read. */
public final class ServiceResponseHandler {
    public final ServiceResponseMapper serviceResponseMapper;
    public final ResponseErrorMapper responseErrorMapper;

    public ServiceResponseHandler(ServiceResponseMapper serviceResponseMapper, ResponseErrorMapper responseErrorMapper) {
        this.serviceResponseMapper = serviceResponseMapper;
        this.responseErrorMapper = responseErrorMapper;
    }
}
