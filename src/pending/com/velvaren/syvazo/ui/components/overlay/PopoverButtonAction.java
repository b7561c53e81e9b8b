/*
 * Click handler for the popover button: runs the highlight's own action, reports to the popover
 * callback if there is one, then hides the overlay.
 */
package com.velvaren.syvazo.ui.components.overlay;

import syvazo.Callback0;
import syvazo.Callback2;
import syvazo.LambdaBase;
import syvazo.NoValue;
import syvazo.OverlayHighlight;
import syvazo.ViewUtils;

public final class PopoverButtonAction extends LambdaBase implements Callback0 {
    public final OverlayHighlight $it;
    public final Callback2<Boolean, Boolean, NoValue> $onPopoverAction;
    public final OverlayWithPopoverView this$0;

    public PopoverButtonAction(OverlayHighlight highlight, Callback2<? super Boolean, ? super Boolean, NoValue> callback, OverlayWithPopoverView view) {
        super(0);
        this.$it = highlight;
        this.$onPopoverAction = (Callback2<Boolean, Boolean, NoValue>) callback;
        this.this$0 = view;
    }

    @Override
    public Object invoke() {
        invoke_0();
        return NoValue.INSTANCE;
    }

    public final void invoke_0() {
        // content() is dereferenced without a check; showOverlay creates this action only for
        // highlights whose content is non-null. The pair (false, true) marks a button press.
        this.$it.content().action().invoke();
        Callback2<Boolean, Boolean, NoValue> callback = this.$onPopoverAction;
        if (callback != null) {
            callback.invoke(Boolean.FALSE, Boolean.TRUE);
        }
        ViewUtils.hide(this.this$0);
    }
}
