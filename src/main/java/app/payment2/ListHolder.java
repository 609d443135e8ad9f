/*
 * Mutable holder for a raw List that callers read and replace directly.
 */
package app.payment2;

import java.util.List;

public final class ListHolder {
    public List items;
}
