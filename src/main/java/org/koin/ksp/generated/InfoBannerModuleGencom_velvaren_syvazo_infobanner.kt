/*
 * Builds a Koin module that registers four singletons for the info banner feature. Each one is
 * built from constructor arguments that Koin resolves with get(). The module is then exposed as an
 * extension property on InfoBannerModule.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.infobanner.InfoBannerModule
import com.velvaren.syvazo.infobanner.model.InfoBannerRepository
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.infobanner.model.SaveInfoBannerCloseTime
import com.velvaren.syvazo.infobanner.view.InfoBannerFactory
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This is a getter, so each read builds a new Module. The singletons inside are created on first
 * request, once per Koin container.
 */
public val com_velvaren_syvazo_infobanner_InfoBannerModule: Module get() = module {
  single<InfoBannerRepository> {
    InfoBannerRepository(
      get(),
    )
  }
  // Each get() resolves one parameter by its declared type. LoadInfoBanner therefore needs four
  // matching definitions among the loaded modules, or its creation fails.
  single<LoadInfoBanner> {
    LoadInfoBanner(
      get(),
      get(),
      get(),
      get(),
    )
  }
  single<SaveInfoBannerCloseTime> {
    SaveInfoBannerCloseTime(
      get(),
    )
  }
  single<InfoBannerFactory> {
    InfoBannerFactory(
      get(),
      get(),
      get(),
      get(),
    )
  }
}

/**
 * Forwards to the property above, so each read also yields a fresh Module.
 */
public val InfoBannerModule.module: Module get() = com_velvaren_syvazo_infobanner_InfoBannerModule
