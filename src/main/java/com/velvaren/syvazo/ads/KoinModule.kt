/*
 * Declares adsModule, which pulls in flavorAdsModule and adds the targeting and parsing factories
 * its loaders resolve.
 */
package com.velvaren.syvazo.ads

import com.velvaren.syvazo.ads.gam.parser.ParseGamData
import com.velvaren.syvazo.ads.gam.targeting.CreateTargetingParameters
import org.koin.dsl.module

val adsModule = module {

    includes(flavorAdsModule)

    factory {
        CreateTargetingParameters(
            userStateHolder = get()
        )
    }

    factory {
        ParseGamData(
            jsonParser = get()
        )
    }
}
