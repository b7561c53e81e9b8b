/*
 * Registers the recent-items feature's classes in one Koin module. Each singleOf builds its class
 * through the constructor reference and fills the constructor parameters from the container. The
 * instance is created lazily on first request and then shared by every class that asks for it.
 */
package com.velvaren.syvazo.recent

import com.velvaren.syvazo.recent.repository.RecentItemsRepository
import com.velvaren.syvazo.recent.usecase.ClearRecentItems
import com.velvaren.syvazo.recent.usecase.GetRecentItems
import com.velvaren.syvazo.recent.usecase.GetRecentItemsContent
import com.velvaren.syvazo.recent.usecase.ManageRecentItems
import com.velvaren.syvazo.recent.usecase.PutRecentItem
import com.velvaren.syvazo.recent.view.ClearRecentItemsConfirmDialog
import com.velvaren.syvazo.recent.viewmodel.RecentItemsResources
import com.velvaren.syvazo.recent.viewmodel.RecentItemsStateFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val recentModule: Module = module {
    // ModuleNavigator's PanelActivityNavigator and AppNavigator parameters are not declared here,
    // so another loaded module must provide them.
    singleOf(::ModuleNavigator)

    singleOf(::ClearRecentItems)
    singleOf(::ManageRecentItems)
    singleOf(::PutRecentItem)
    singleOf(::GetRecentItemsContent)

    singleOf(::GetRecentItems)

    singleOf(::RecentItemsRepository)

    singleOf(::RecentItemsStateFactory)
    singleOf(::RecentItemsResources)

    singleOf(::ClearRecentItemsConfirmDialog)
}
