package com.velvaren.syvazo.purchasereview

import com.velvaren.syvazo.purchasereview.model.PurchaseAppRatingManager
import com.velvaren.syvazo.purchasereview.model.datastore.proto.PurchaseAppRatingCache
import com.velvaren.syvazo.purchasereview.model.datastore.proto.PurchaseAppRatingPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The after-purchase app rating prompt: its DataStore (one per file, so a single), the cache that
 * saves answers in the background, and the manager that decides whether to ask.
 */
fun getPurchaseReviewModule(): Module = module {
    single(PurchaseAppRatingPrefs.qualifier) { PurchaseAppRatingPrefs().createDataStore(androidContext()) }
    factory { PurchaseAppRatingCache(get(PurchaseAppRatingPrefs.qualifier), CoroutineScope(SupervisorJob() + Dispatchers.IO)) }
    factory { PurchaseAppRatingManager(get()) }
}
