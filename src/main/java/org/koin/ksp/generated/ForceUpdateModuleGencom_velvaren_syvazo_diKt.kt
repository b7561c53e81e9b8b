/*
 * Bundles the data, domain and feature force-update modules into one Koin module through includes,
 * so loading it loads all three.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.data.forceupdate.ForceUpdateDataModule
import com.velvaren.syvazo.di.ForceUpdateModule
import com.velvaren.syvazo.domain.forceupdate.ForceUpdateDomainModule
import com.velvaren.syvazo.feature.forceupdate.ForceUpdateFeatureModule
import org.koin.core.module.Module
import org.koin.dsl.module

public val com_velvaren_syvazo_di_ForceUpdateModule: Module
  get() {
    // Each read constructs fresh instances of the three module classes only to read their module
    // property.
    return module(moduleDeclaration = {
        includes(ForceUpdateDataModule().module, ForceUpdateDomainModule().module, ForceUpdateFeatureModule().module)
    })
  }

public val ForceUpdateModule.module: Module
  get() = com_velvaren_syvazo_di_ForceUpdateModule
