/*
 * A Fragment that inflates the bank picker layout and looks up its parts when the view is made.
 * While the view exists, it renders the BankSelector view model's buttonState through
 * PaymentStepHandler. The subscription lives exactly as long as the view: it is made in
 * onViewCreated and disposed in onDestroyView.
 */
package app.payment2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.Source;
import app.lambdas.ProducerLambda;
import app.payment.PaymentStepHandler;
import core.Disposable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import streams.StreamAdapters;

/**
 * The SBP bank picker (argument "purchaseId"): a header (primaryView), the progress while the bank
 * apps load (secondaryView), their list (bankListContainer with bankList) and what shows once a
 * bank is picked (emptyView). PaymentStepHandler label 23 renders bankSelector's buttonState.
 */
public final class PaySheetViewHolder2 extends Fragment {
    public final Lazy bankSelector;
    public View primaryView;
    public View secondaryView;
    public View bankListContainer;
    public View emptyView;
    public RecyclerView bankList;
    public Disposable subscription;

    public PaySheetViewHolder2() {
        super(R.layout.sdk_pay_fragment_bank_picker);
        // The lazy creates BankSelector on the first getValue. Following createViewModelLazy's
        // argument order, it uses the ProducerLambda around ScreenProducer(this, -1) as the store
        // producer and ScreenProducer(this, 6) as the factory producer.
        this.bankSelector = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BankSelector.class), new ProducerLambda(6, new ScreenProducer(this, -1)), new ScreenProducer(this, 6));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.primaryView = view.findViewById(R.id.bankPickerHeader);
        this.secondaryView = view.findViewById(R.id.bankPickerProgress);
        this.bankListContainer = view.findViewById(R.id.bankListContainer);
        this.emptyView = view.findViewById(R.id.bankPickerWaiting);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.bankList);
        // findViewById gives null when the layout lacks the id; then no layout manager is set and
        // bankList stays null.
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        this.bankList = list;
        // This getValue builds the view model if nothing has asked for it yet.
        this.subscription = Source.subscribeWithDefaults(StreamAdapters.asStream(((BankSelector) this.bankSelector.getValue()).buttonState), null, new PaymentStepHandler(23, this), 3);
    }

    @Override
    public final void onDestroyView() {
        // Disposing stops deliveries to the handler once the view is gone; a recreated view
        // subscribes again in onViewCreated.
        super.onDestroyView();
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.subscription = null;
    }
}
