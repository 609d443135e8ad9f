package app.payment2;

import android.content.Context;

/** Built by DependencyFactory2 case 6 for PaymentMetricsReporter, which reads its context. */
public final class PaymentEnvironment {
    public final Context context;

    public PaymentEnvironment(Context context) {
        this.context = context;
    }
}
