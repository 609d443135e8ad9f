package app.payment2;

/** Built by ServiceFactory case 18; none of its members is read. */
public final class ApiRequestBuilder {
}
