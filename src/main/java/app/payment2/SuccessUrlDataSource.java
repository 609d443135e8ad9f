package app.payment2;

/**
 * Where the success redirect URL of a payment page is kept, behind SuccessUrlRepository. None of its
 * members is read (the flows use fixed redirect URLs).
 */
public final class SuccessUrlDataSource {
}
