/*
 * Maps store data and sync results into MyStoreUiState. A success result goes through
 * createFromStores, loading maps straight to Loading, and an error falls back to the same error
 * content that createDefaultState produces.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.factory

import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.menu.settings.state.MyStoreUiState
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.user.store.sync.SyncMyStoreErrorResult
import com.velvaren.syvazo.user.store.sync.SyncMyStoreLoadingResult
import com.velvaren.syvazo.user.store.sync.SyncMyStoreResult
import com.velvaren.syvazo.user.store.sync.SyncMyStoreSuccessResult
import org.koin.core.annotation.Factory

@Factory
internal class SettingsMyStoreUiStateFactory(
    private val resources: SettingsResources,
) {
    fun createDefaultState(): MyStoreUiState {
        return MyStoreUiState.Content.createError(resources.ratingText, resources.versionText)
    }

    /**
     * Only the primary store is shown; if primaryStore returns null, the unset content built with
     * resources.policyText is returned instead.
     */
    fun createFromStores(newMyStores: MyStores): MyStoreUiState {
        val store = newMyStores.primaryStore()
        return store?.let { MyStoreUiState.Content.createSet(it.name, it.address, resources.contactEmailText) }
            ?: MyStoreUiState.Content.createUnset(resources.policyText)
    }

    fun mapSyncResult(result: SyncMyStoreResult): MyStoreUiState {
        // This when is an expression with no else branch, so it compiles only because these three
        // types cover every SyncMyStoreResult; adding a subtype requires a new branch here.
        return when (result) {
            is SyncMyStoreSuccessResult -> createFromStores(result.myStores)
            is SyncMyStoreLoadingResult -> MyStoreUiState.Loading
            is SyncMyStoreErrorResult -> createDefaultState()
        }
    }
}
