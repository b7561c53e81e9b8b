package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.address.view.ChangeAddressResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChangeAddressResourcesDefinition : Function2<Scope, ParametersHolder, ChangeAddressResources> {
    /**
     * Takes its dependency from the scope, unlike the resource classes built with no arguments.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChangeAddressResources =
        ChangeAddressResources(scope.get())
}
