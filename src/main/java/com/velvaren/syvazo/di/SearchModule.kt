/*
 * Koin module that includes the search data and domain modules together with the filters feature
 * module, so filters load alongside search.
 */
package com.velvaren.syvazo.di

import com.velvaren.syvazo.data.search.SearchDataModule
import com.velvaren.syvazo.domain.search.SearchDomainModule
import com.velvaren.syvazo.feature.filters.FiltersFeatureModule
import org.koin.core.annotation.Module

@Module(
    includes = [
        FiltersFeatureModule::class,
        SearchDataModule::class,
        SearchDomainModule::class
    ]
)
class SearchModule
