/*
 * Extends SwitchCompat so that checked-state changes go to a replaceable Kotlin Function1 rather
 * than to a platform listener. Every constructor calls init, which registers one
 * OnCheckedChangeListener that looks up the listener field at each change.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.functions.Function1;

/**
 * The pay sheet's switch (coupon rows, the bonus row). setListener sets the one listener of user
 * and program changes (it gets the new state as a Boolean); null removes it, so a state restored
 * with setChecked while no listener is set reaches nobody.
 */
public final class SdkPaySwitchView extends SwitchCompat {
    public Function1 listener;

    public SdkPaySwitchView(Context context) {
        super(context);
        init();
    }

    public SdkPaySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SdkPaySwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor must call this; a constructor that skipped it would leave the switch's
     * changes unreported.
     */
    private void init() {
        // Any later call to setOnCheckedChangeListener on this view replaces this bridge, and
        // after that the listener field is never called.
        setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The field is read at each change, so a listener set or cleared after init takes
                // effect at once without registering again.
                Function1 current = SdkPaySwitchView.this.listener;
                if (current != null) {
                    current.invoke(Boolean.valueOf(checked));
                }
            }
        });
    }

    public final void setListener(Function1 listener) {
        this.listener = listener;
    }
}
