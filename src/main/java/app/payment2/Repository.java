package app.payment2;

/**
 * The store LoggingRepository keeps the pay SDK's log records in; DependencyFactory case 7 reads it
 * from the container under the name logStorage. None of its members is read.
 */
public final class Repository {
}
