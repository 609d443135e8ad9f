package app.payment2;

/** A RequestType sent as it is built (GetRequest): no session step changes it. */
public interface NetworkRequest extends RequestType {
}
