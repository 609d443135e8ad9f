/*
 * Defines two authorization states, AUTHORIZED and UNAUTHORIZED, and nothing else.
 */
package ru.rustore.sdk.pay.model;

public enum UserAuthorizationStatus {
    AUTHORIZED, UNAUTHORIZED
}
