/*
 * Callback given the Throwable a failed SDK task produced.
 */
package callbacks;

/** Gets the error a pay SDK task failed with. */
public interface ErrorCallback {
    void onError(Throwable error);
}
