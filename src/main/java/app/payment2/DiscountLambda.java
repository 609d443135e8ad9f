/*
 * One-argument callback over a cached product repository. Kind 0 maps a Discount DTO through the
 * repository's mapper and returns the mapped value. Any other kind saves a PaymentBonus into the
 * cached data source and returns Unit.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountLambda extends Lambda implements Function1 {
    public final int kind;
    public final CachedProductRepository repository;

    public DiscountLambda(CachedProductRepository cachedProductRepository, int kind) {
        this.kind = kind;
        this.repository = cachedProductRepository;
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Discount dto = (Discount) value;
                Intrinsics.checkNotNullParameter(dto, "dto");
                return this.repository.mapper.map(dto);
            }
            default: {
                PaymentBonus discount = (PaymentBonus) value;
                Intrinsics.checkNotNullParameter(discount, "discount");
                // Side effect only: the caller gets Unit back, not the saved bonus.
                this.repository.cachedDataSource.cache.save(discount);
                return Unit.INSTANCE;
            }
        }
    }
}
