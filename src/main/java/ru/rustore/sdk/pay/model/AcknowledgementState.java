/*
 * Acknowledgement state that each Purchase carries.
 */
package ru.rustore.sdk.pay.model;

public enum AcknowledgementState {
    PENDING, ACKNOWLEDGED, UNKNOWN
}
