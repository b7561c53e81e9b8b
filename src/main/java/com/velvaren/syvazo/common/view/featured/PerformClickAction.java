/*
 * Wraps a CardView so that calling this callback clicks that card, which lets another view forward
 * its taps to it.
 */
package com.velvaren.syvazo.common.view.featured;

import androidx.cardview.widget.CardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to CardView.performClick, adapted to a callback without result.
public final class PerformClickAction
        extends FunctionReferenceImpl
        implements Function0
{
    public PerformClickAction(Object receiver)
    {
        super(0, receiver, CardView.class, "performClick", "performClick()Z", 8);
    }

    @Override
    public Object invoke()
    {
        this.performClick();
        return Unit.INSTANCE;
    }

    /**
     * The cast happens on each call, so a receiver that is not a CardView fails with
     * ClassCastException only when it is clicked.
     */
    public final void performClick()
    {
        ((CardView) this.receiver).performClick();
    }
}
