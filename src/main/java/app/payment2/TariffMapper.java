/*
 * Keeps only Tariff elements, in their original order; other elements are dropped.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

/** The subscription's tariffs as the pay sheet shows them (its Tariffs, in their order). */
public final class TariffMapper {
    public final ArrayList map(List tariffs) {
        ArrayList result = new ArrayList();
        // A null list yields an empty list; for example [StartTariff, a string, StandardTariff]
        // gives two tariffs.
        if (tariffs != null) {
            for (Object tariff : tariffs) {
                if (tariff instanceof Tariff) {
                    result.add(tariff);
                }
            }
        }
        return result;
    }
}
