/*
 * Routes one callback over a PurchaseLoader by kind. Kind 0 stores a WhiteLabelConfig built from a
 * ProductDto's white-label setting, kind 1 maps the ProductDto through dtoMapper, kind 2 records a
 * ProductPurchase2 in the purchase holder, and any other kind maps a Throwable through
 * errorMapper. The input must have the type its kind expects, or the cast fails before the null
 * check runs.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PurchaseHandler extends Lambda implements Function1 {
    public final int kind;
    public final PurchaseLoader source;

    public PurchaseHandler(PurchaseLoader source, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                ProductDto dto = (ProductDto) input;
                Intrinsics.checkNotNullParameter(dto, "dto");
                ConfigHolder2 holder = source.configHolder;
                WhiteLabelConfig config = new WhiteLabelConfig(dto.settings.whiteLabel);
                holder.config = config;
                return Unit.INSTANCE;
            }
            case 1: {
                ProductDto dto = (ProductDto) input;
                Intrinsics.checkNotNullParameter(dto, "dto");
                return source.dtoMapper.map(dto);
            }
            case 2: {
                ProductPurchase2 productPurchase = (ProductPurchase2) input;
                Intrinsics.checkNotNullParameter(productPurchase, "productPurchase");
                source.purchaseHolder.productPurchase = productPurchase;
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 2, negatives included, lands here and reads the input as a
            // Throwable.
            default: {
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "error");
                return source.errorMapper.map(error);
            }
        }
    }
}
