/*
 * Maps each item with PurchaseDtoDeserializer.fromJson, so one bad item fails the whole list,
 * which is then thrown as IllegalStateException.
 */
package app.payment2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Reads a purchase list: the "body" array of the answer, one ProductDto per item. */
public final class PurchaseListDtoDeserializer {
    public final List deserialize(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        try {
            JSONArray items = new JSONObject(json).getJSONArray("body");
            // The list is sized to the array and keeps its order; an empty body array gives an
            // empty list.
            ArrayList list = new ArrayList(items.length());
            for (int i = 0; i < items.length(); i++) {
                list.add(PurchaseDtoDeserializer.fromJson(items.getJSONObject(i)));
            }
            return list;
        } catch (Exception error) {
            throw new IllegalStateException("Error deserialization of purchases. Message: " + error.getMessage(), error);
        }
    }
}
