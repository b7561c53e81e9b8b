/*
 * Groups the force-update data, domain and feature Koin modules, so that including this one class
 * loads all of the force-update wiring.
 */
package com.velvaren.syvazo.di

import com.velvaren.syvazo.data.forceupdate.ForceUpdateDataModule
import com.velvaren.syvazo.domain.forceupdate.ForceUpdateDomainModule
import com.velvaren.syvazo.feature.forceupdate.ForceUpdateFeatureModule
import org.koin.core.annotation.Module

@Module(
    includes = [
        ForceUpdateDataModule::class,
        ForceUpdateDomainModule::class,
        ForceUpdateFeatureModule::class
    ]
)
class ForceUpdateModule
