/*
 * Creates the module-internal ToggleBranchAnalytics use case from the Koin scope, pairing the
 * BranchAnalytics with the IsBranchPartnerAccepted consent check it is given.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.branch.usecase.ToggleBranchAnalytics
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsBranchPartnerAccepted
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ToggleBranchAnalyticsFactory : Function2<Scope, ParametersHolder, ToggleBranchAnalytics> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ToggleBranchAnalytics {
        // Both are resolved by type on every invoke and passed in the constructor's parameter
        // order.
        return ToggleBranchAnalytics(
            scope.get<BranchAnalytics>(),
            scope.get<IsBranchPartnerAccepted>(),
        )
    }
}
