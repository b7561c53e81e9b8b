/*
 * Groups the filters feature, search data and search domain modules under SearchModule through
 * includes, so one load registers all three sets of definitions; it adds none of its own.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.data.search.SearchDataModule
import com.velvaren.syvazo.domain.search.SearchDomainModule
import com.velvaren.syvazo.feature.filters.FiltersFeatureModule

public val com.velvaren.syvazo.di.SearchModule.module: org.koin.core.module.Module get() {
        return getCom_velvaren_syvazo_di_SearchModule()
    }
public fun getCom_velvaren_syvazo_di_SearchModule(): org.koin.core.module.Module =
      org.koin.dsl.module(createdAtStart=false) {
        includes(FiltersFeatureModule().module,SearchDataModule().module,SearchDomainModule().module)
      }
