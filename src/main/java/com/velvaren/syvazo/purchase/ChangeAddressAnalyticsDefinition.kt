package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.address.viewmodel.ChangeAddressAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChangeAddressAnalyticsDefinition : Function2<Scope, ParametersHolder, ChangeAddressAnalytics> {
    /**
     * Resolves the analytics dependency from the scope at creation time; Koin throws if it is
     * absent.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChangeAddressAnalytics =
        ChangeAddressAnalytics(scope.get())
}
