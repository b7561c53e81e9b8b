/*
 * Koin bindings for the info banner feature.
 */
package com.velvaren.syvazo.infobanner

import com.velvaren.syvazo.infobanner.model.InfoBannerRepository
import com.velvaren.syvazo.infobanner.model.LoadInfoBannerUseCase
import com.velvaren.syvazo.infobanner.model.SaveInfoBannerCloseTimeUseCase
import com.velvaren.syvazo.infobanner.view.InfoBannerViewEntityFactory
import org.koin.dsl.module

val module = module {
    single { InfoBannerRepository(get()) }
    // Each single is one shared instance per Koin container, and every get() is resolved by type
    // from other bindings.
    single { InfoBannerViewEntityFactory(get(), get(), get(), get()) }
    single { LoadInfoBannerUseCase(get(), get(), get(), get()) }
    single { SaveInfoBannerCloseTimeUseCase(get()) }
}
