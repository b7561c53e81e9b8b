/*
 * Click handler for the popover close icon: reports the close to the overlay's popover callback,
 * if there is one, then hides the overlay view.
 */
package com.velvaren.syvazo.ui.components.overlay;

import syvazo.Callback0;
import syvazo.Callback2;
import syvazo.LambdaBase;
import syvazo.NoValue;
import syvazo.ViewUtils;

public final class CloseIconAction extends LambdaBase implements Callback0 {
    public final Callback2<Boolean, Boolean, NoValue> $onPopoverAction;
    public final OverlayWithPopoverView this$0;

    public CloseIconAction(Callback2<? super Boolean, ? super Boolean, NoValue> callback, OverlayWithPopoverView view) {
        super(0);
        this.$onPopoverAction = (Callback2<Boolean, Boolean, NoValue>) callback;
        this.this$0 = view;
    }

    @Override
    public Object invoke() {
        invoke_0();
        return NoValue.INSTANCE;
    }

    public final void invoke_0() {
        Callback2<Boolean, Boolean, NoValue> callback = this.$onPopoverAction;
        if (callback != null) {
            // The flag pair (true, false) marks a close-icon dismissal; the popover button reports
            // (false, true) and a background tap (false, false). The view is hidden even when
            // there is no callback.
            callback.invoke(Boolean.TRUE, Boolean.FALSE);
        }
        ViewUtils.hide(this.this$0);
    }
}
