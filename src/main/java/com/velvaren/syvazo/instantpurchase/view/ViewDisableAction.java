/*
 * Zero-argument callback that disables the view it holds. The rating view runs it once the
 * selected icon's pulse animation has ended.
 */
package com.velvaren.syvazo.instantpurchase.view;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewDisableAction extends Lambda implements Function0 {
    public final View view;

    public ViewDisableAction(View view) {
        super(0);
        this.view = view;
    }

    public final void disable() {
        view.setEnabled(false);
    }

    @Override
    public Object invoke() {
        disable();
        return Unit.INSTANCE;
    }
}
