/*
 * Provides Google Passes wiring: GPasses is built from an ApplicationContextWrapper, and
 * SaveLoyaltyCardToGPasses is built from GPasses.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.gpasses.GPasses
import com.velvaren.syvazo.gpasses.GPassesModule
import com.velvaren.syvazo.gpasses.model.usecase.SaveLoyaltyCardToGPasses
import com.velvaren.syvazo.gpasses.model.usecase.SaveLoyaltyCardToWallet
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_velvaren_syvazo_gpasses_GPassesModule: Module
  get() {
    // The bind clause also registers the save factory under SaveLoyaltyCardToWallet, so asking for
    // either type returns a new SaveLoyaltyCardToGPasses.
    return module(moduleDeclaration = {
        factory { _ ->
          GPasses(
            get<ApplicationContextWrapper>(),
          )
        }

        factory { _ ->
          SaveLoyaltyCardToGPasses(
            get<GPasses>(),
          )
        } bind SaveLoyaltyCardToWallet::class
    })
  }

public val GPassesModule.module: Module
  get() = com_velvaren_syvazo_gpasses_GPassesModule
