package com.velvaren.syvazo.domain.store.msco

/** A scanned or searched store product and the store-mode session it belongs to. */
data class StoreSearchProductResponse(
    val product: StoreProduct,
    val sessionId: SessionId,
)
