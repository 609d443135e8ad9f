/*
 * A data-free module state, shared through INSTANCE, marking a failed request; its text form is
 * Error.
 */
package app.payment2;

/** A purchase screen's state after its request failed: the error part shows. */
public final class ErrorStateObj implements ModuleMarker {
    public static final ErrorStateObj INSTANCE = new ErrorStateObj();

    @Override
    public final String toString() {
        return "Error";
    }
}
