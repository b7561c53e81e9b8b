package com.velvaren.syvazo.search.product.result.model

/** Whether search results are narrowed to a store: no store set, or a set store (enabled or not). */
abstract class SearchStoreState
