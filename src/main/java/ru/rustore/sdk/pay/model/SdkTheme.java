/*
 * Defines two theme values, LIGHT and DARK, and nothing else.
 */
package ru.rustore.sdk.pay.model;

public enum SdkTheme {
    LIGHT, DARK
}
