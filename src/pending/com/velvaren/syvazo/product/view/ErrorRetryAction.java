/*
 * Keeps the StoreErrorEntity passed in and exposes it as a zero-argument Function0. invoke goes
 * through runAction to the entity's retry action.
 */
package com.velvaren.syvazo.product.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import syvazo.StoreErrorEntity;
import kotlin.Unit;

/**
 * Click callback that runs the captured error's retry action and returns Unit.
 */
public final class ErrorRetryAction extends Lambda implements Function0 {
    public final StoreErrorEntity $error;

    public ErrorRetryAction(StoreErrorEntity storeErrorEntity) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.$error = storeErrorEntity;
    }

    public final void runAction() {
        this.$error.getRetryAction().invoke();
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }
}
