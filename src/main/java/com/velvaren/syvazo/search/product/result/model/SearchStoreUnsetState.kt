package com.velvaren.syvazo.search.product.result.model

/** No store is chosen, so results are not narrowed to one. */
object SearchStoreUnsetState : SearchStoreState()
