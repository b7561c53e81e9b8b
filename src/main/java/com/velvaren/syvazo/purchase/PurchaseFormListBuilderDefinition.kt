/*
 * Koin definition assembling a PurchaseFormListBuilder from eleven dependencies, each pulled from
 * the scope; the Function2 shape matches Koin's Scope-plus-parameters definition lambda.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormListBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PurchaseFormListBuilderDefinition : Function2<Scope, ParametersHolder, PurchaseFormListBuilder> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PurchaseFormListBuilder {
        // Every scope.get() takes its type from the constructor parameter in the same position, so
        // all eleven types must resolve from this scope or construction fails.
        return PurchaseFormListBuilder(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
