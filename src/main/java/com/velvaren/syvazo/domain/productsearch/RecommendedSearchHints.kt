/*
 * Groups optional popular, personal and hybrid search hints.
 */
package com.velvaren.syvazo.domain.productsearch

data class RecommendedSearchHints(
    val popular: SearchHintSection? = null,
    val forYou: SearchHintSection? = null,
    val hybridHint: HybridSearchHint? = null
) {
    /**
     * Gives false when forYou itself is null; only a present section with an empty phrase list
     * counts as empty.
     */
    fun isForYouEmpty(): Boolean {
        return forYou?.phrases?.isEmpty() ?: false
    }
}
