/*
 * Bundles several unrelated one-argument callbacks in one class, with caseId choosing which branch
 * invoke runs and target supplying its receiver. The branches find a signature key by id, map
 * purchase status DTOs by product type, convert statuses, parse payment-info and result JSON
 * responses, render email, purchase and title states into fragment views, forward a payment-method
 * choice, build a location request, and record a store failure before closing its file. The
 * constructor's caseId must agree with the types of target and the argument, or invoke fails with
 * ClassCastException. Any Throwable, checked JSON errors included, leaves invoke unchanged through
 * sneakyThrow.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import android.location.Location;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.LogUtils;

import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.PurchaseStatus;
import ru.rustore.sdk.pay.model.Url;

import app.reactive.CallableOperation;
import single.Operation;
import sources.SourceOperators;

/**
 * The arity passed to Lambda is 1, matching invoke's single argument.
 */
public final class StateDispatcher extends Lambda implements Function1 {
    /**
     * Values 0 to 10 each select their own branch in invoke; every other value runs the FileStore
     * default.
     */
    public final int caseId;
    /**
     * Receiver for the chosen branch, cast in invoke to that branch's type; for case 0 it is the
     * key id String.
     */
    public final Object target;

    public StateDispatcher(int caseId, Object target) {
        super(1);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseId) {
                case 0:
                    // Returns the first key whose id equals keyId, compared null-safely with
                    // Intrinsics.areEqual; later duplicates are ignored, and an empty list or no
                    // match throws IllegalStateException naming the id.
                    List keys = (List) obj;
                    String keyId = (String) this.target;
                    Iterator keyIterator = keys.iterator();
                    Object found = null;
                    while (keyIterator.hasNext()) {
                        Object next = keyIterator.next();
                        if (Intrinsics.areEqual(((SignatureKey) next).id, keyId)) {
                            found = next;
                            break;
                        }
                    }
                    SignatureKey key = (SignatureKey) found;
                    if (key != null) {
                        return key;
                    }
                    throw new IllegalStateException(("Invalid signature. Not found key by id:" + keyId).toString());
                case 1:
                    PurchaseStatusResolver resolver = (PurchaseStatusResolver) this.target;
                    PurchaseStatusDto statusDto = (PurchaseStatusDto) obj;
                    String name = statusDto.value;
                    String productType = statusDto.productType;
                    // productType must be non-null, as its hashCode is taken. A case runs only
                    // when the hash matches and equals confirms the exact, case-sensitive string,
                    // so a lower-case "subscription" is rejected.
                    switch (productType.hashCode()) {
                        case -1636482787:
                            if (productType.equals("SUBSCRIPTION")) {
                                // Only SUBSCRIPTION uses an instance mapper; the other three
                                // accepted types share the static ProductStatusMapper.map.
                                return resolver.subscriptionStatusMapper.map(name);
                            }
                            break;
                        case -587753168:
                            if (productType.equals("APPLICATION")) {
                                // The requireNonNull calls only force a NullPointerException if the
                                // mapper field is null. The mapping itself is static.
                                Objects.requireNonNull(resolver.applicationStatusMapper);
                                return ProductStatusMapper.map(name);
                            }
                            break;
                        case 318720611:
                            if (productType.equals("CONSUMABLE")) {
                                Objects.requireNonNull(resolver.productStatusMapper);
                                return ProductStatusMapper.map(name);
                            }
                            break;
                        case 402682677:
                            if (productType.equals("NON_CONSUMABLE")) {
                                Objects.requireNonNull(resolver.productStatusMapper);
                                return ProductStatusMapper.map(name);
                            }
                            break;
                    }
                    // Any unmatched productType is reported through the resolver's errorReporter
                    // logger before the same exception is thrown.
                    IllegalStateException error = new IllegalStateException("Unknown product type: ".concat(productType));
                    LogUtils.logError(resolver.errorReporter.logger, error);
                    throw error;
                case 2:
                    PurchaseStatus status = (PurchaseStatus) obj;
                    // Pure delegation; the converter alone decides the result.
                    return ((PurchaseStatusConverter) this.target).convert(status);
                case 3:
                    // Expects a JSON envelope whose body object holds paymentMethods, and
                    // optionally discount and pspConsentStatus. getJSONObject throws JSONException
                    // when body or paymentMethods is missing, which fails the whole parse.
                    Response response = (Response) obj;
                    PaymentInfoParser infoParser = ((PaymentMethodsLoader) this.target).parser;
                    String responseBody = response.body;
                    Objects.requireNonNull(infoParser);
                    JSONObject root = new JSONObject(responseBody);
                    JSONObject body = root.getJSONObject("body");
                    JSONObject paymentMethodsJson = body.getJSONObject("paymentMethods");
                    // optJSONObject returns null for a missing discount, so the discount later
                    // becomes null instead of failing.
                    JSONObject discountJson = body.optJSONObject("discount");
                    PaymentMethodParser methodParser = infoParser.methodsParser.methodParser;
                    JSONArray availableArray = paymentMethodsJson.getJSONArray("availablePaymentMethods");
                    // Methods are parsed in array order into a list builder, then build makes it
                    // read-only; an empty array skips the do-while and gives an empty list, while
                    // length 3 parses indices 0, 1 and 2.
                    List available = CollectionsKt.createListBuilder();
                    int length = availableArray.length();
                    if (length > 0) {
                        int index = 0;
                        do {
                            int current = index;
                            index++;
                            // Each array element must be a JSONObject; getJSONObject throws
                            // otherwise, failing the parse.
                            JSONObject item = availableArray.getJSONObject(current);
                            Objects.requireNonNull(methodParser);
                            available.add(PaymentMethodParser.parse(item));
                        } while (index < length);
                    }
                    List methods = CollectionsKt.build(available);
                    Object selected;
                    // selectedPaymentMethod is optional: a missing key or a parse error is caught
                    // as a Result failure and becomes a null selection in PaymentMethodsDto rather
                    // than an error.
                    try {
                        JSONObject selectedJson = paymentMethodsJson.getJSONObject("selectedPaymentMethod");
                        Objects.requireNonNull(methodParser);
                        selected = PaymentMethodParser.parse(selectedJson);
                    } catch (Throwable parseError) {
                        selected = ResultKt.createFailure(parseError);
                    }
                    PaymentMethodsDto paymentMethods = new PaymentMethodsDto(methods, (SelectedPaymentMethod) (selected instanceof Result.Failure ? null : selected));
                    Discount discount = discountJson != null ? infoParser.discountParser.parse(discountJson) : null;
                    // pspConsentStatus is read from body itself, not from paymentMethods.
                    return new PaymentInfo(paymentMethods, discount, JsonHelper.optStringOrNull(body, "pspConsentStatus"));
                case 4:
                    // Same envelope as case 3: the parser receives the top-level body object, and
                    // a missing body throws JSONException.
                    Response result = (Response) obj;
                    ResultParser resultParser = ((ResultLoader) this.target).parser;
                    String resultJson = result.body;
                    Objects.requireNonNull(resultParser);
                    JSONObject resultBody = new JSONObject(resultJson).getJSONObject("body");
                    return resultParser.parse(resultBody);
                case 5:
                    StateHolder2 fragment = (StateHolder2) this.target;
                    EmailState state = (EmailState) obj;
                    // Each known state sets the visibility of every view it touches, so the screen
                    // never depends on the previous state. Any other state changes nothing.
                    if (state instanceof EmailInput) {
                        EmailInput input = (EmailInput) state;
                        EditText emailField = fragment.emailEditText;
                        // Every view field is null-checked, so a view that is not set is skipped
                        // instead of failing the render.
                        if (emailField != null) {
                            AppUserEmail appUserEmail = input.email;
                            // A null email passes null, leaving the field empty.
                            emailField.setText(appUserEmail != null ? appUserEmail.getValue() : null);
                        }
                        EmailValidationError validationError = input.error;
                        // Error presentation happens only when the input carries an error: helper
                        // text, stroke color, cursor and focus. EMPTY and INVALID choose different
                        // message strings; any other value throws NoWhenBranchMatchedException.
                        if (validationError != null) {
                            int messageRes;
                            if (validationError.equals(EmailValidationError.EMPTY)) {
                                messageRes = 2131755215;
                            } else {
                                if (!validationError.equals(EmailValidationError.INVALID)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                messageRes = 2131755285;
                            }
                            TextInputLayout textInputLayout = fragment.emailInputLayout;
                            if (textInputLayout != null) {
                                textInputLayout.setHelperText(fragment.getString(messageRes));
                            }
                            // The color resource is resolved against the fragment's context, then
                            // getColor turns it into the stroke color.
                            int colorRes = JsonHelper.resolveColorRes(fragment.requireContext(), 2130903879, 2131034759);
                            TextInputLayout strokeLayout = fragment.emailInputLayout;
                            if (strokeLayout != null) {
                                strokeLayout.setBoxStrokeColor(fragment.requireContext().getColor(colorRes));
                            }
                            EditText currentField = fragment.emailEditText;
                            CharSequence text = currentField != null ? currentField.getText() : null;
                            // Puts the cursor after the last character: text of length 5 gives
                            // setSelection(5), while a missing field or text gives 0.
                            int textLength = text != null ? text.length() : 0;
                            EditText selectionField = fragment.emailEditText;
                            if (selectionField != null) {
                                selectionField.setSelection(textLength);
                            }
                            View focusView = fragment.emailInputLayout;
                            if (focusView != null) {
                                focusView.requestFocus();
                            }
                        }
                        // Input mode hides status, error and retry, and shows content, the input
                        // layout and submit.
                        View statusView = fragment.statusView;
                        if (statusView != null) {
                            statusView.setVisibility(View.GONE);
                        }
                        View errorView = fragment.errorView;
                        if (errorView != null) {
                            errorView.setVisibility(View.GONE);
                        }
                        View retryView = fragment.retryButton;
                        if (retryView != null) {
                            retryView.setVisibility(View.GONE);
                        }
                        View contentView = fragment.contentContainer;
                        if (contentView != null) {
                            contentView.setVisibility(View.VISIBLE);
                        }
                        View inputLayoutView = fragment.emailInputLayout;
                        if (inputLayoutView != null) {
                            inputLayoutView.setVisibility(View.VISIBLE);
                        }
                        View submitView = fragment.submitButton;
                        if (submitView != null) {
                            submitView.setVisibility(View.VISIBLE);
                        }
                    } else if (state instanceof EmailLoading) {
                        // Hides the soft keyboard for the email field's window before the loading
                        // status appears; if the system service is not an InputMethodManager, this
                        // step is skipped.
                        Object systemService = fragment.requireContext().getSystemService("input_method");
                        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                        if (inputMethodManager != null) {
                            IBinder windowToken = null;
                            EditText tokenField = fragment.emailEditText;
                            if (tokenField != null) {
                                windowToken = tokenField.getWindowToken();
                            }
                            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                        }
                        // Loading hides input, submit, error and retry, and shows content with the
                        // status view.
                        View inputLayoutView = fragment.emailInputLayout;
                        if (inputLayoutView != null) {
                            inputLayoutView.setVisibility(View.GONE);
                        }
                        View submitView = fragment.submitButton;
                        if (submitView != null) {
                            submitView.setVisibility(View.GONE);
                        }
                        View errorView = fragment.errorView;
                        if (errorView != null) {
                            errorView.setVisibility(View.GONE);
                        }
                        View retryView = fragment.retryButton;
                        if (retryView != null) {
                            retryView.setVisibility(View.GONE);
                        }
                        View contentView = fragment.contentContainer;
                        if (contentView != null) {
                            contentView.setVisibility(View.VISIBLE);
                        }
                        View statusView = fragment.statusView;
                        if (statusView != null) {
                            statusView.setVisibility(View.VISIBLE);
                        }
                    } else if (state instanceof EmailError) {
                        // Error hides content, submit and status, and shows error and retry; the
                        // email field and input layout are left as they were.
                        View contentView = fragment.contentContainer;
                        if (contentView != null) {
                            contentView.setVisibility(View.GONE);
                        }
                        View submitView = fragment.submitButton;
                        if (submitView != null) {
                            submitView.setVisibility(View.GONE);
                        }
                        View statusView = fragment.statusView;
                        if (statusView != null) {
                            statusView.setVisibility(View.GONE);
                        }
                        View errorView = fragment.errorView;
                        if (errorView != null) {
                            errorView.setVisibility(View.VISIBLE);
                        }
                        View retryView = fragment.retryButton;
                        if (retryView != null) {
                            retryView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Returns Unit, as every rendering case does.
                    return Unit.INSTANCE;
                case 6:
                    PurchaseDetailsFragment purchaseFragment = (PurchaseDetailsFragment) this.target;
                    PaymentMarker2 purchaseState = (PaymentMarker2) obj;
                    // Only ErripPurchase renders here; NoPurchase returns early and any other
                    // PaymentMarker2, Product2 included, reaches Unit with views unchanged.
                    if (purchaseState instanceof NoPurchase) {
                        return Unit.INSTANCE;
                    }
                    if (purchaseState instanceof ErripPurchase) {
                        View brandingView = purchaseFragment.brandingView;
                        if (brandingView != null) {
                            // White-label purchases hide the branding view; others show it.
                            brandingView.setVisibility(((ErripPurchase) purchaseState).whiteLabelEnabled ? View.GONE : View.VISIBLE);
                        }
                        ErripPurchase erripPurchase = (ErripPurchase) purchaseState;
                        ProductInfo2 productInfo = erripPurchase.purchase.purchaseInfo;
                        PurchaseOffer purchaseOffer = erripPurchase.offer;
                        ImageView iconView = purchaseFragment.iconView;
                        if (iconView != null) {
                            JsonHelper.loadImage(iconView, productInfo.getIcon().getValue(), 2131165424, purchaseFragment.getResources().getDimension(2131100230));
                        }
                        TextView titleView = purchaseFragment.titleView;
                        if (titleView != null) {
                            titleView.setText(productInfo.getTitle().getValue());
                        }
                        TextView typeView = purchaseFragment.typeView;
                        // The type label depends on the info's runtime type: SberBank and
                        // SubscriptionInfo2 each have a string, and any other ProductInfo2 throws
                        // NoWhenBranchMatchedException, though only when typeView is present.
                        if (typeView != null) {
                            String typeLabel;
                            if (productInfo instanceof SberBank) {
                                typeLabel = purchaseFragment.getString(2131755248);
                            } else {
                                if (!(productInfo instanceof SubscriptionInfo2)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                typeLabel = purchaseFragment.getString(2131755273);
                            }
                            typeView.setText(typeLabel);
                        }
                        // With an offer, its title is set, its image is loaded only if imageUrl is
                        // non-null, and the container is shown; without an offer the container is
                        // hidden. A null imageUrl leaves whatever image the view already had.
                        if (purchaseOffer != null) {
                            TextView offerTitleView = purchaseFragment.offerTitleView;
                            if (offerTitleView != null) {
                                offerTitleView.setText(purchaseOffer.title);
                            }
                            Url url = purchaseOffer.imageUrl;
                            if (url != null) {
                                ImageView offerImageView = purchaseFragment.offerImageView;
                                if (offerImageView != null) {
                                    JsonHelper.loadImage(offerImageView, url.getValue(), 2131165442, 4);
                                }
                            }
                            View offerContainer = purchaseFragment.offerContainer;
                            if (offerContainer != null) {
                                offerContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            View offerContainer = purchaseFragment.offerContainer;
                            if (offerContainer != null) {
                                offerContainer.setVisibility(View.GONE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    TitleState titleState = (TitleState) obj;
                    // titleState must be non-null; its text and branding visibility are applied
                    // directly.
                    StateHolder2 stateHolder = (StateHolder2) this.target;
                    TextView holderTitleView = stateHolder.titleView;
                    if (holderTitleView != null) {
                        holderTitleView.setText(titleState.text);
                    }
                    View holderBrandingView = stateHolder.brandingView;
                    if (holderBrandingView != null) {
                        holderBrandingView.setVisibility(titleState.whiteLabelEnabled ? View.GONE : View.VISIBLE);
                    }
                    return Unit.INSTANCE;
                case 8:
                    PurchaseDetailsFragment paymentFragment = (PurchaseDetailsFragment) this.target;
                    PaymentMarker2 productState = (PaymentMarker2) obj;
                    // NoPurchase leaves the views unchanged. The Product2 branch renders
                    // the same way as the ErripPurchase case above.
                    if (productState instanceof NoPurchase) {
                        return Unit.INSTANCE;
                    }
                    // Any PaymentMarker2 other than NoPurchase and Product2, ErripPurchase
                    // included, leaves the views unchanged in this case.
                    if (productState instanceof Product2) {
                        View brandingView = paymentFragment.brandingView;
                        if (brandingView != null) {
                            brandingView.setVisibility(((Product2) productState).whiteLabelEnabled ? View.GONE : View.VISIBLE);
                        }
                        Product2 product = (Product2) productState;
                        ProductInfo2 productInfo = product.purchase.purchaseInfo;
                        PurchaseOffer purchaseOffer = product.offer;
                        ImageView iconView = paymentFragment.iconView;
                        if (iconView != null) {
                            JsonHelper.loadImage(iconView, productInfo.getIcon().getValue(), 2131165424, paymentFragment.getResources().getDimension(2131100230));
                        }
                        TextView titleView = paymentFragment.titleView;
                        if (titleView != null) {
                            titleView.setText(productInfo.getTitle().getValue());
                        }
                        TextView typeView = paymentFragment.typeView;
                        if (typeView != null) {
                            String typeLabel;
                            if (productInfo instanceof SberBank) {
                                typeLabel = paymentFragment.getString(2131755248);
                            } else {
                                if (!(productInfo instanceof SubscriptionInfo2)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                typeLabel = paymentFragment.getString(2131755273);
                            }
                            typeView.setText(typeLabel);
                        }
                        if (purchaseOffer != null) {
                            TextView offerTitleView = paymentFragment.offerTitleView;
                            if (offerTitleView != null) {
                                offerTitleView.setText(purchaseOffer.title);
                            }
                            Url url = purchaseOffer.imageUrl;
                            if (url != null) {
                                ImageView offerImageView = paymentFragment.offerImageView;
                                if (offerImageView != null) {
                                    JsonHelper.loadImage(offerImageView, url.getValue(), 2131165442, 4);
                                }
                            }
                            View offerContainer = paymentFragment.offerContainer;
                            if (offerContainer != null) {
                                offerContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            View offerContainer = paymentFragment.offerContainer;
                            if (offerContainer != null) {
                                offerContainer.setVisibility(View.GONE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 9:
                    Pair pair = (Pair) obj;
                    // Passes the pair's String first and PaymentMethodOptions second to the
                    // selector's delegate; a pair of other types throws ClassCastException, which
                    // is rethrown unchanged.
                    return ((PaymentMethodSelector) this.target).delegate.select((String) pair.getFirst(), (PaymentMethodOptions) pair.getSecond());
                case 10:
                    Location location = (Location) obj;
                    Operation locationSource;
                    // A known location becomes a coordinates request wrapped by
                    // SourceOperators.withTimeout with 1000L; a null location becomes an operation
                    // over EmptyRequest with no timeout.
                    if (location != null) {
                        LocationRepository repository = ((LocationHandler) this.target).repository;
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        Objects.requireNonNull(repository);
                        CallableOperation request = new CallableOperation(new CoordinatesRequest(repository, latitude, longitude));
                        locationSource = SourceOperators.withTimeout(request, 1000L);
                    } else {
                        locationSource = new CallableOperation(EmptyRequest.INSTANCE);
                    }
                    return locationSource;
                default:
                    // A null throwable records nothing but still closes the file; a non-null one
                    // is first queued in messages as a StoreFailure.
                    Throwable throwable = (Throwable) obj;
                    FileStore store = (FileStore) this.target;
                    if (throwable != null) {
                        store.messages.add(new StoreFailure(throwable));
                    }
                    // Comparing the lazy's raw _value with UNINITIALIZED_VALUE avoids calling
                    // getValue when the file was never created, which would create it only to
                    // close it.
                    if (store.file._value != UNINITIALIZED_VALUE.INSTANCE) {
                        ((StoreFile) store.file.getValue()).close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
