/*
 * A no-argument function object that, when invoked, runs the click action of the store entity it
 * was built with and returns Unit.
 */
package com.velvaren.syvazo.product.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import syvazo.StoreAvailableEntity;
import syvazo.StoreViewEntity;
import kotlin.Unit;

public final class StoreClickAction extends Lambda implements Function0 {
    /**
     * Stored as the general store type, but `runAction` requires it to actually be a
     * `StoreAvailableEntity`.
     */
    public final StoreViewEntity $entity;

    public StoreClickAction(StoreViewEntity storeViewEntity) {
        super(0);
        this.$entity = storeViewEntity;
    }

    /**
     * The cast throws ClassCastException for any other store entity. `ProductStoreView` only
     * builds this action inside its `StoreAvailableEntity` branch.
     */
    public final void runAction() {
        ((StoreAvailableEntity) this.$entity).getOnClick().invoke();
    }

    /**
     * Satisfies `Function0` by running the action and returning `Unit`, which is how callers treat
     * it as a no-result callback.
     */
    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }
}
