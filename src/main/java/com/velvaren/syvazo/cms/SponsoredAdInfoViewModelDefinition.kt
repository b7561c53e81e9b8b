/*
 * Builds a SponsoredAdInfoViewModel for Koin, taking its args, factory, use case and two analytics
 * objects from the scope rather than from call-time parameters.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.GetSponsoredAdDetails
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoFactory
import com.velvaren.syvazo.cms.viewmodel.ad.SponsoredAdInfoViewModel
import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoArgs
import com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics
import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SponsoredAdInfoViewModelDefinition :
    (Scope, ParametersHolder) -> SponsoredAdInfoViewModel {

    /**
     * SponsoredAdInfoArgs comes from scope.get and not from parametersHolder, so the scope that
     * runs this definition must already hold a definition for those args, or construction fails.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SponsoredAdInfoViewModel =
        SponsoredAdInfoViewModel(
            analytics = scope.get<BottomSheetMessageAnalytics>(),
            args = scope.get<SponsoredAdInfoArgs>(),
            factory = scope.get<SponsoredAdInfoFactory>(),
            getSponsoredAdDetails = scope.get<GetSponsoredAdDetails>(),
            adsAnalytics = scope.get<AdsPlacementAnalytics>(),
        )
}
