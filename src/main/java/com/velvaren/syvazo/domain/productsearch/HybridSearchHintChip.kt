package com.velvaren.syvazo.domain.productsearch

/** One suggestion chip of a hybrid search hint: the text shown and searched. */
data class HybridSearchHintChip(val label: String)
