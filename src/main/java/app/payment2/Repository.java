package app.payment2;

/**
 * The store LoggingRepository keeps the pay SDK's log records in; DependencyFactory case 7 reads it
 * from the container under the name logStorage. No member of it is read in the files.
 */
public final class Repository {
}
