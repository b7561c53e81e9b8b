package com.velvaren.syvazo.domain.search.trigger

import com.velvaren.syvazo.domain.search.model.SearchResultsPageRequest
import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/** Sends search results page requests through a conflated [Channel]. */
@Scope(SearchScope::class)
@Scoped
class FetchSearchResultsTrigger {

    /**
     * CONFLATED keeps only the newest unreceived request, so trySend does not suspend and rapid
     * requests collapse into the latest one.
     */
    private val requests = Channel<SearchResultsPageRequest>(Channel.CONFLATED)

    /** Last submitted page request. */
    @Volatile
    private var lastRequest: SearchResultsPageRequest? = null

    /** The requests in the order they are sent; each is received once. */
    val triggerFlow: Flow<SearchResultsPageRequest> = requests.receiveAsFlow()

    fun requestPage(request: SearchResultsPageRequest) {
        lastRequest = request
        requests.trySend(request)
    }
}
