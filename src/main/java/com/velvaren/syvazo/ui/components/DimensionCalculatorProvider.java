/*
 * Supplies a DimensionCalculator on demand as a zero-argument function, so it can back a lazy
 * property such as the one in PremiumSubscriptionView. Each invoke looks up the Koin scope anew
 * and resolves from it; nothing is cached here.
 */
package com.velvaren.syvazo.ui.components;

import com.velvaren.syvazo.androidplatformdevice.DimensionCalculator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the {@link DimensionCalculator} from the component's own scope, or from the root scope.
 */
public final class DimensionCalculatorProvider extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        // A component that owns a scope resolves there; a plain component falls back to the root
        // scope of its Koin instance. Qualifier and parameters pass through unchanged.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DimensionCalculator.class), qualifier, parameters);
    }

    public DimensionCalculatorProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
