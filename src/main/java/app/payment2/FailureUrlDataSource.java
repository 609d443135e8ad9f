package app.payment2;

/**
 * Where the failure redirect URL of a payment page is kept, behind FailureUrlRepository. No member of
 * it is read in the files (the flows use fixed redirect URLs).
 */
public final class FailureUrlDataSource {
}
