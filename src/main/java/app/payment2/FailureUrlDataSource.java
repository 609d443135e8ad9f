package app.payment2;

/**
 * Where the failure redirect URL of a payment page is kept, behind FailureUrlRepository. None of its
 * members is read (the flows use fixed redirect URLs).
 */
public final class FailureUrlDataSource {
}
