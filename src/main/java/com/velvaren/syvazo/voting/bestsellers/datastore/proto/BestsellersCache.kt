package com.velvaren.syvazo.voting.bestsellers.datastore.proto

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersProto.Bestsellers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Keeps when the bestsellers voting ends, from the remote config, in its DataStore: null while no
 * voting is announced. A save runs in the background, a failed write goes to [errorAnalytics].
 */
class BestsellersCache(
    private val dataStore: DataStore<Bestsellers>,
    private val errorAnalytics: ErrorAnalytics,
) {
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, error -> errorAnalytics.logError(error) }
    )

    fun votingEnd(): Flow<LocalDateTime?> = dataStore.data.map { stored ->
        stored.votingEnd.takeIf { it.isNotEmpty() }?.let(::LocalDateTime)
    }

    fun save(votingEnd: LocalDateTime?) {
        scope.launch {
            dataStore.updateData {
                Bestsellers.newBuilder().setVotingEnd(votingEnd?.iso8601DateTime.orEmpty()).build()
            }
        }
    }
}
