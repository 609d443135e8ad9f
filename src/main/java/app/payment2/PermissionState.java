/*
 * A plain enum: the order of declaration fixes each constant's ordinal and compareTo order.
 */
package app.payment2;

/** Whether the user agreed to the payment service provider's terms; NONE when the answer has no status. */
public enum PermissionState {
    NOT_REQUIRED,
    GRANTED,
    NOT_REQUESTED,
    DENIED,
    NONE
}
