package com.velvaren.syvazo.search.product.result.viewentity

/** What the store row above search results shows: loading, no store, a set store, or an error. */
sealed class SearchStoreViewEntity

/** The store is being loaded. */
object SearchStoreLoadingViewEntity : SearchStoreViewEntity()

/** No store is chosen. */
object SearchStoreUnsetViewEntity : SearchStoreViewEntity()

/** The store could not be loaded. */
object SearchStoreErrorViewEntity : SearchStoreViewEntity()
