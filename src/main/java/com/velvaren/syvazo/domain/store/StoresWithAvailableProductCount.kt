package com.velvaren.syvazo.domain.store

/** How many stores have a product available. */
data class StoresWithAvailableProductCount(val count: Int)
