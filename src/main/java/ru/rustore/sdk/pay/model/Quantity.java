/*
 * Wraps a quantity as an int with value equality; there is no range check, so zero or negative
 * counts are accepted.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;

public final class Quantity implements Serializable {
    private final int value;

    public Quantity(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Quantity && this.value == ((Quantity) other).value);
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, so equal quantities hash equal.
        return this.value;
    }

    @Override
    public String toString() {
        return "Quantity(value=" + this.value + ")";
    }
}
