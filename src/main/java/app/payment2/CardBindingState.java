/*
 * A closed set of screen states. The private constructor lets only the nested classes extend it.
 * LOADING and PAID are shared Simple instances compared by identity, while Page and Failed carry
 * data.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/**
 * What the saved card payment screen (CardBindingFragment) shows: LOADING while the payment is
 * created, Page for the bank's confirmation page, PAID once the payment went through, and Failed
 * with the error it ended with.
 */
public abstract class CardBindingState {
    public static final CardBindingState LOADING = new Simple("Loading");
    public static final CardBindingState PAID = new Simple("Paid");

    private CardBindingState() {
    }

    /**
     * A state with no data, whose toString gives its name; CardBindingScreen compares the two
     * shared instances with ==.
     */
    public static final class Simple extends CardBindingState {
        public final String name;

        Simple(String name) {
            this.name = name;
        }

        @Override
        public final String toString() {
            return this.name;
        }
    }

    /** The bank wants the payment confirmed at url. */
    public static final class Page extends CardBindingState {
        public final Url url;

        public Page(Url url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public final boolean equals(Object other) {
            // Two pages are equal when their urls are equal, so an update to the same address
            // gives an equal state.
            return this == other || (other instanceof Page && this.url.equals(((Page) other).url));
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return "Page(url=" + this.url + ")";
        }
    }

    /**
     * Failed keeps Object's identity equality, so two failures carrying the same error are still
     * different states.
     */
    public static final class Failed extends CardBindingState {
        public final Throwable error;

        public Failed(Throwable error) {
            // A null error is refused here; CardBindingScreen reads the error's message and class
            // without checking for null.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final String toString() {
            return "Failed(error=" + this.error + ")";
        }
    }
}
