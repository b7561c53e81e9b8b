/*
 * Builds a Koin module holding one definition: a shared DefaultForceUpdateRepository exposed as
 * ForceUpdateRepository. It is assembled from AppVersionFactory, PlatformPersistentStateDao and
 * RemoteConfigDataHolder taken from the same container. A function and an extension property on
 * ForceUpdateDataModule return the module.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.data.forceupdate.ForceUpdateDataModule
import com.velvaren.syvazo.data.forceupdate.repository.DefaultForceUpdateRepository
import com.velvaren.syvazo.domain.forceupdate.factory.AppVersionFactory
import com.velvaren.syvazo.domain.forceupdate.repository.ForceUpdateRepository
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private fun Module.forceUpdateDataModule() {
  // As a single, it is created on the first request and then reused for the life of the container.
  // Its three dependencies must be provided by other loaded modules, or the first request throws.
  single(definition=local@ {
    val id: DefaultForceUpdateRepository = DefaultForceUpdateRepository(
        appVersionFactory=get <AppVersionFactory> (),
        dataStore=get <PlatformPersistentStateDao> (),
        remoteConfigDataHolder=get <RemoteConfigDataHolder> ()
    )
    return@local id
  }) bind (
      ForceUpdateRepository::class
    )
}
/**
 * Gets Module app generated module for ForceUpdateDataModule
 */
public fun getCom_velvaren_syvazo_data_forceupdate_ForceUpdateDataModule() : Module = module {
    // The property below calls this function on every access, so each access builds a new Module.
    forceUpdateDataModule()
}
/**
 * Gets Module app generated module for ForceUpdateDataModule
 */
public val ForceUpdateDataModule.module: Module get() = getCom_velvaren_syvazo_data_forceupdate_ForceUpdateDataModule()
