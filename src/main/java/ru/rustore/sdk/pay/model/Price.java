/*
 * Wraps a price as an int with value equality; unlike the string wrappers it needs no null check.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;

public final class Price implements Serializable {
    private final int value;

    public Price(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Price && this.value == ((Price) other).value);
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so equal prices always hash equal.
        return this.value;
    }

    @Override
    public String toString() {
        return "Price(value=" + this.value + ")";
    }
}
