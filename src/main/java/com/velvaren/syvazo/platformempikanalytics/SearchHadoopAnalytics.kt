package com.velvaren.syvazo.platformempikanalytics

import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData

/** Velvaren analytics (Hadoop) events of the search and of products reached from it. */
interface SearchHadoopAnalytics {
    fun autocompleteShowProduct(data: SearchHadoopEventData)
    fun autocompleteClickProduct(data: SearchHadoopEventData)
    fun clickAndCollect(data: SearchHadoopEventData)
    fun searchProductInShop(data: SearchHadoopEventData)
    fun displayProductFromSearch(data: SearchHadoopEventData)
    fun searchProducts(data: SearchHadoopEventData)
    fun displayListingItem(data: SearchHadoopEventData)
}
