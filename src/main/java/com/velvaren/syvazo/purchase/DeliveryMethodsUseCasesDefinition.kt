/*
 * Koin definition that builds DeliveryMethodsUseCases from three dependencies, all of them
 * resolved in the calling scope.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeliveryMethodsUseCasesDefinition : Function2<Scope, ParametersHolder, DeliveryMethodsUseCases> {
    /**
     * Each scope.get() infers its type from the matching constructor parameter, so all three types
     * need a binding visible from this scope.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DeliveryMethodsUseCases =
        DeliveryMethodsUseCases(
            scope.get(),
            scope.get(),
            scope.get()
        )
}
