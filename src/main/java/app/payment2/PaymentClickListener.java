/*
 * Routes clicks on the payment methods screen to PaySheetViewModel actions, chosen by the
 * clickType given at construction and reached through the fragment's view model lazy. The purchase
 * details branch reads the view model's current state. It navigates only when that state is a
 * PaymentContentState with a purchase.
 */
package app.payment2;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.payment.PaymentTask;
import kotlin.Pair;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PaymentClickListener implements View.OnClickListener {
   public final int clickType;
   public final PaymentMethodsFragment fragment;

   /**
    * The argument order is fragment then clickType, and clickType stays fixed for the listener's
    * lifetime.
    */
   public PaymentClickListener(final PaymentMethodsFragment fragment, final int clickType) {
      this.clickType = clickType;
      this.fragment = fragment;
      super();
   }

   @Override
   public final void onClick(final View view) {
      // Type 1 pays with the chosen method, types 0, 2 and 3 close the sheet, and every other
      // value opens the purchase details.
      switch (this.clickType) {
         case 0:
            ((PaySheetViewModel)this.fragment.viewModel.getValue()).close();
            return;
         case 1:
            ((PaySheetViewModel)this.fragment.viewModel.getValue()).pay();
            return;
         case 2:
            ((PaySheetViewModel)this.fragment.viewModel.getValue()).close();
            return;
         case 3:
            ((PaySheetViewModel)this.fragment.viewModel.getValue()).close();
            return;
         default: {
            // Opens the purchase details screen for the loaded purchase.
            PaySheetViewModel viewModel = (PaySheetViewModel)this.fragment.viewModel.getValue();
            Object current = viewModel.state.current;
            PaymentContentState content;
            if (current instanceof PaymentContentState) {
               content = (PaymentContentState)current;
            } else {
               content = null;
            }
            // Any other state, or content without a purchase, makes the click do nothing.
            if (content != null) {
               ProductPurchase2 purchase = content.purchase;
               if (purchase != null) {
                  Pair[] arguments = new Pair[1];
                  PurchaseId purchaseId = purchase.purchaseId;
                  PaymentNavigator navigator = viewModel.navigation.navigator;
                  Fragment detailsFragment = new PurchaseInfoFragment();
                  // The purchase id goes into the details fragment's arguments under "purchaseId".
                  // replaceScreen also gets a PaymentTask holding the navigator and that fragment.
                  arguments[0] = new Pair("purchaseId", purchaseId);
                  detailsFragment.setArguments(BundleKt.bundleOf(arguments));
                  navigator.replaceScreen(detailsFragment, new PaymentTask(navigator, 5, detailsFragment));
               }
            }
            return;
         }
      }
   }
}
