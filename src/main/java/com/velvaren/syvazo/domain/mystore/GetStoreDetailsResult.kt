package com.velvaren.syvazo.domain.mystore

import com.velvaren.syvazo.domain.store.Store

/** The answer to asking for a store's details: the store, or that there is no such store. */
sealed class GetStoreDetailsResult

/** The store's details. */
data class GetStoreDetailsSuccess(val data: Store) : GetStoreDetailsResult()

/** No store has the id asked for. */
data object GetStoreDetailsStoreNotFoundError : GetStoreDetailsResult()
