/*
 * Keeps the EncouragingInfo passed in and exposes it as a zero-argument Function0. invoke goes
 * through runAction to the info's action.
 */
package com.velvaren.syvazo.product.view;

import syvazo.EncouragingInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click callback that runs the captured info's action and returns Unit.
 */
public final class InfoClickAction extends Lambda implements Function0 {
    public final EncouragingInfo $info;

    public InfoClickAction(EncouragingInfo encouragingInfo) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.$info = encouragingInfo;
    }

    public final void runAction() {
        this.$info.getAction().invoke();
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }
}
