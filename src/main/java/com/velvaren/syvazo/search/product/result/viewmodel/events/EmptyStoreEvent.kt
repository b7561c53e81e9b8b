package com.velvaren.syvazo.search.product.result.viewmodel.events

/** Tells the results screen that the chosen store has none of the searched products. */
data object EmptyStoreEvent
