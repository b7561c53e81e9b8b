/*
 * Downloads one page of history at a given offset on the IO scheduler and stores each successful
 * result in the shared initial data.
 */
package com.velvaren.syvazo.availablefunds.history.model

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationsHistory
import com.velvaren.syvazo.network.Network
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Fetches paged available funds history from the backend
 */
class AvailableFundsHistoryRepository(
    private val data: AvailableFundsHistoryInitialData,
    private val network: Network,
) {
    fun downloadHistory(offset: Int = 0): Single<AvailableFundsOperationsHistory> {
        // The cache is written only after success, so a failed download leaves the earlier cached
        // page in place.
        return network.fetchPagedResults(offset)
            .subscribeOn(Schedulers.io())
            .doAfterSuccess { data.cache(it) }
    }
}
