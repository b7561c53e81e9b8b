package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.address.view.ChangeAddressFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChangeAddressFactoryDefinition : Function2<Scope, ParametersHolder, ChangeAddressFactory> {
    /**
     * The factory's one dependency is resolved by type from this scope when invoked.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChangeAddressFactory =
        ChangeAddressFactory(scope.get())
}
