/*
 * A one-argument function that takes a Response and deserializes its body with one of the data
 * source's two deserializers, chosen by the kind given at construction.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Maps a purchase answer to its DTO: kind 0 one purchase, kind 1 the purchase list. */
public final class PurchaseResponseMapper extends Lambda implements Function1 {
    public final PurchaseRemoteDataSource dataSource;
    public final int kind;

    public PurchaseResponseMapper(PurchaseRemoteDataSource dataSource, int kind) {
        super(1);
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Response response = (Response) value;
        // A null response fails here, naming the parameter response, before its body is read.
        Intrinsics.checkNotNullParameter(response, "response");
        // Any kind other than 0 takes the list path, so kind 1, and likewise any other value such
        // as 5, yields the purchase list DTO.
        if (this.kind == 0) {
            return this.dataSource.purchaseDtoDeserializer.deserialize(response.body);
        }
        return this.dataSource.purchaseListDtoDeserializer.deserialize(response.body);
    }
}
