package com.velvaren.syvazo.voting

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersCache
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersPrefs
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersProto.Bestsellers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote config's bestsellers voting end, kept in the voting's DataStore file. */
@RunWith(RobolectricTestRunner::class)
class BestsellersCacheTest {

    @Test
    fun `the voting end is kept until the config announces none`() = runBlocking {
        val dataStore = BestsellersPrefs().createDataStore(ApplicationProvider.getApplicationContext())
        val errors = mutableListOf<Throwable>()
        val cache = BestsellersCache(dataStore, object : ErrorAnalytics {
            override fun logError(throwable: Throwable) { errors += throwable }
        })
        val end = LocalDateTime("2026-12-31T20:00:00")

        cache.save(end)
        withTimeout(5_000) { dataStore.data.first { it.votingEnd.isNotEmpty() } }
        assertEquals(end, cache.votingEnd().first())
        assertEquals(end.iso8601DateTime, Bestsellers.parseFrom(dataStore.data.first().toByteArray()).votingEnd)

        cache.save(null)
        withTimeout(5_000) { dataStore.data.first { it.votingEnd.isEmpty() } }
        assertNull(cache.votingEnd().first())
        assertEquals(emptyList<Throwable>(), errors)
    }
}
