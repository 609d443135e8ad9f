package app.payment2;

/**
 * Where the success redirect URL of a payment page is kept, behind SuccessUrlRepository. No member of
 * it is read in the files (the flows use fixed redirect URLs).
 */
public final class SuccessUrlDataSource {
}
