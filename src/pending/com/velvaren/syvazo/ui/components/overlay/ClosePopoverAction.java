/*
 * Wraps a bound reference to the overlay's closePopover so it can be passed as a no-argument
 * callback; on each call the receiver given to the constructor is cast back to the overlay view.
 */
package com.velvaren.syvazo.ui.components.overlay;

import syvazo.Callback0;
import syvazo.MethodRef;
import syvazo.NoValue;

public final class ClosePopoverAction extends MethodRef implements Callback0 {
    public ClosePopoverAction(Object obj) {
        super(0, obj, OverlayWithPopoverView.class, "closePopover", "closePopover()V", 0);
    }

    @Override
    public Object invoke() {
        invokeClosePopover();
        return NoValue.INSTANCE;
    }

    public final void invokeClosePopover() {
        OverlayWithPopoverView.closePopover((OverlayWithPopoverView) this.receiver);
    }
}
