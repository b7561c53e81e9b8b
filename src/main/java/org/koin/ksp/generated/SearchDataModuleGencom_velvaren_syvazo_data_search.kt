/*
 * Registers the two search repositories as Koin singletons, each also bound to its domain
 * interface. A lookup by FiltersRepository or SearchRepository returns the same shared instance as
 * a lookup by the concrete type.
 */
package org.koin.ksp.generated

import org.koin.dsl.bind

public val com.velvaren.syvazo.data.search.SearchDataModule.module: org.koin.core.module.Module get() {
        return getCom_velvaren_syvazo_data_search_SearchDataModule()
    }
public fun getCom_velvaren_syvazo_data_search_SearchDataModule(): org.koin.core.module.Module =
      org.koin.dsl.module(createdAtStart=false) {
        // bind adds FiltersRepository as a second lookup type for this single instance. Network
        // must be resolvable when the repository is first requested, or resolution fails at that
        // point.
        single<com.velvaren.syvazo.data.search.repository.DefaultFiltersRepository>(qualifier=null) { _ -> com.velvaren.syvazo.data.search.repository.DefaultFiltersRepository(get<com.velvaren.syvazo.network.Network>()) }.bind(com.velvaren.syvazo.domain.search.repository.FiltersRepository::class)
        single<com.velvaren.syvazo.data.search.repository.DefaultSearchRepository>(qualifier=null) { _ -> com.velvaren.syvazo.data.search.repository.DefaultSearchRepository(get<com.velvaren.syvazo.network.Network>(),get<com.velvaren.syvazo.storage.search.SearchDataSource>()) }.bind(com.velvaren.syvazo.domain.search.repository.SearchRepository::class)
      }
