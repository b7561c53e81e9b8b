/*
 * Zero-argument callback that disables the ImageView it was built with. The rating view runs it
 * when the unselected icon's fade-out animation ends.
 */
package com.velvaren.syvazo.instantpurchase.view;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageDisableAction extends Lambda implements Function0 {
    public final ImageView view;

    public ImageDisableAction(ImageView imageView) {
        super(0);
        this.view = imageView;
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
