package com.velvaren.syvazo.user.store.sync

/**
 * Outcome of loading the user's stores after sign-in: still loading, the stores, or a failure.
 */
sealed class SyncMyStoreResult

/** The user's stores are being loaded. */
data object SyncMyStoreLoadingResult : SyncMyStoreResult()

/** The user's stores could not be loaded. */
data object SyncMyStoreErrorResult : SyncMyStoreResult()
