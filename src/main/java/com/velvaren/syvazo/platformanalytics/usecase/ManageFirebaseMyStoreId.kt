package com.velvaren.syvazo.platformanalytics.usecase

import com.velvaren.syvazo.domain.store.StoreId
import io.reactivex.Completable

/** Keeps the user's chosen store as a Firebase user property, where the user's consents allow it. */
interface ManageFirebaseMyStoreId {
    fun updateStoreId(storeId: StoreId?): Completable
}
