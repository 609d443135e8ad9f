/*
 * Callback given the result a successful SDK task produced.
 */
package callbacks;

/** Gets the value a pay SDK task succeeded with. */
public interface SuccessCallback {
    void onSuccess(Object result);
}
