package com.velvaren.syvazo.domain.search.model

/** A request for a page of search results: the first page or the page at an offset. */
sealed class SearchResultsPageRequest {
    abstract val offset: Int

    /** The first page; it replaces the pages held. */
    object FirstPage : SearchResultsPageRequest() {
        override val offset: Int = 0
    }

    /** The page at [offset]; it is appended to the pages held. */
    data class NextPage(override val offset: Int) : SearchResultsPageRequest()
}
