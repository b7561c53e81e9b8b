/*
 * Registers the force-update domain objects with Koin, each as a factory, so every get() call
 * builds a new instance instead of sharing one. ForceUpdateUseCases and GetForceUpdateType each
 * pull in their own ShouldShowMandatoryUpdate and ShouldShowOptionalUpdate. Three use cases take a
 * ForceUpdateRepository that no declaration here supplies, so resolving them fails unless another
 * loaded module provides it.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.domain.forceupdate.ForceUpdateDomainModule
import com.velvaren.syvazo.domain.forceupdate.factory.AppVersionFactory
import com.velvaren.syvazo.domain.forceupdate.repository.ForceUpdateRepository
import com.velvaren.syvazo.domain.forceupdate.usecase.ForceUpdateUseCases
import com.velvaren.syvazo.domain.forceupdate.usecase.GetForceUpdateType
import com.velvaren.syvazo.domain.forceupdate.usecase.MarkOptionalVersionShown
import com.velvaren.syvazo.domain.forceupdate.usecase.ShouldShowMandatoryUpdate
import com.velvaren.syvazo.domain.forceupdate.usecase.ShouldShowOptionalUpdate
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The getter calls module() on every read, so each access returns a new Module object with the
 * same declarations.
 */
public val com_velvaren_syvazo_domain_forceupdate_ForceUpdateDomainModule: Module
  get() {
    return module(moduleDeclaration = {
        factory { _ ->
          AppVersionFactory(
          )
        }

        factory { _ ->
          ForceUpdateUseCases(
            get<GetForceUpdateType>(),
            get<ShouldShowMandatoryUpdate>(),
            get<ShouldShowOptionalUpdate>(),
            get<MarkOptionalVersionShown>(),
          )
        }

        factory { _ ->
          GetForceUpdateType(
            get<ShouldShowMandatoryUpdate>(),
            get<ShouldShowOptionalUpdate>(),
          )
        }

        factory { _ ->
          MarkOptionalVersionShown(
            get<ForceUpdateRepository>(),
          )
        }

        factory { _ ->
          ShouldShowMandatoryUpdate(
            get<ForceUpdateRepository>(),
          )
        }

        factory { _ ->
          ShouldShowOptionalUpdate(
            get<ForceUpdateRepository>(),
          )
        }
    })
  }

/**
 * This extension ignores its receiver, so any ForceUpdateDomainModule instance returns the same
 * declarations.
 */
public val ForceUpdateDomainModule.module: Module
  get() = com_velvaren_syvazo_domain_forceupdate_ForceUpdateDomainModule
