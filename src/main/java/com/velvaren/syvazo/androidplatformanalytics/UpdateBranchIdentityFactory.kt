/*
 * Creates the module-internal UpdateBranchIdentity use case, giving it the BranchAnalytics, the
 * ErrorAnalytics and the IsBranchPartnerAccepted consent check, each resolved by type from the
 * Koin scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.branch.usecase.UpdateBranchIdentity
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsBranchPartnerAccepted
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UpdateBranchIdentityFactory : Function2<Scope, ParametersHolder, UpdateBranchIdentity> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateBranchIdentity {
        // These gets are passed positionally, so their order must follow the constructor's
        // parameters; any missing definition makes get throw.
        return UpdateBranchIdentity(
            scope.get<BranchAnalytics>(),
            scope.get<ErrorAnalytics>(),
            scope.get<IsBranchPartnerAccepted>(),
        )
    }
}
