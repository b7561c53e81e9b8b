/*
 * Lazily supplies the DashboardState for the subscription dashboard. When invoked, it picks a Koin
 * scope for the stored component and asks that scope for a DashboardState with the stored
 * qualifier and parameters callback.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.viewmodel;

import syvazo.Callback;
import syvazo.DashboardState;
import org.koin.core.component.KoinComponent;
import syvazo.KoinScope;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import syvazo.ScopeOwner;

// Resolves the dashboard state from the component's own scope, or from the root scope
public final class DashboardDependencyResolver extends Lambda implements Callback
{
    public final KoinComponent component;
    public final Qualifier qualifier;
    /**
     * Passed to Koin on every resolution, so the parameters are built when the state is resolved,
     * not when this resolver is created.
     */
    public final Callback parameters;
    
    public DashboardDependencyResolver(final KoinComponent component, final Qualifier qualifier, final Callback parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
    
    @Override
    public final Object invoke() {
        final KoinComponent component = this.component;
        final Qualifier qualifier = this.qualifier;
        final Callback parameters = this.parameters;
        final KoinScope scope;
        // A component that is a ScopeOwner uses its own scope, and any other component uses the
        // root scope of its Koin instance, so the choice follows the component's runtime type.
        if (component instanceof ScopeOwner) {
            scope = ((ScopeOwner)component).getScope();
        }
        else {
            scope = component.getKoin().getScopeRegistry().getRootScope();
        }
        return scope.get(Reflection.getOrCreateKotlinClass(DashboardState.class), qualifier, parameters);
    }
}
