/*
 * Wires the force-update screen. ForceUpdateResources is built from an Android Context,
 * ForceUpdateUiStateFactory from those resources, and ForceUpdateViewModel from that factory plus
 * ForceUpdateUseCases. Context has no declaration here, so the running container must supply it.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.domain.forceupdate.usecase.ForceUpdateUseCases
import com.velvaren.syvazo.feature.forceupdate.ForceUpdateFeatureModule
import com.velvaren.syvazo.feature.forceupdate.ForceUpdateViewModel
import com.velvaren.syvazo.feature.forceupdate.factory.ForceUpdateUiStateFactory
import com.velvaren.syvazo.feature.forceupdate.value.ForceUpdateResources
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val com_velvaren_syvazo_feature_forceupdate_ForceUpdateFeatureModule: Module
  get() {
    // The view model is declared with viewModel rather than factory, so Koin's Android integration
    // keeps one instance per ViewModel owner across configuration changes.
    return module(moduleDeclaration = {
        factory { _ ->
          ForceUpdateUiStateFactory(
            get<ForceUpdateResources>(),
          )
        }

        factory { _ ->
          ForceUpdateResources(
            get<Context>(),
          )
        }

        viewModel { _ ->
          ForceUpdateViewModel(
            get<ForceUpdateUiStateFactory>(),
            get<ForceUpdateUseCases>(),
          )
        }
    })
  }

public val ForceUpdateFeatureModule.module: Module
  get() = com_velvaren_syvazo_feature_forceupdate_ForceUpdateFeatureModule
