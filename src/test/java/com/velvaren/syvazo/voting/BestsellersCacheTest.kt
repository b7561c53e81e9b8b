/*
 * Checks that the bestsellers cache writes a voting end into a proto DataStore, reads it back as
 * the same LocalDateTime, and clears it when given null. The DataStore is built directly on a
 * temporary file, with a scope on its own single thread. The cache gets an ErrorAnalytics that
 * only collects errors, so the test can require that none were logged.
 */
package com.velvaren.syvazo.voting

import androidx.datastore.core.DataStoreFactory
import com.velvaren.syvazo.common.awaitStored
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersCache
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersSerializer
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersProto.Bestsellers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The remote config's bestsellers voting end, kept in the voting's DataStore file. */
@RunWith(RobolectricTestRunner::class)
class BestsellersCacheTest {

    /**
     * Gives each run a fresh directory that is removed after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `the voting end is kept until the config announces none`() = runBlocking {
        // A file and a thread of its own: the app's DataStore delegate keeps one instance per
        // process, which AppConfigManagerTest uses.
        val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + SupervisorJob())
        val dataStore = DataStoreFactory.create(BestsellersSerializer, scope = scope) {
            // The path comes from newFile, but the file itself is deleted, so DataStore starts
            // with no file at all.
            folder.newFile("bestsellers.pb").also { it.delete() }
        }
        val errors = mutableListOf<Throwable>()
        val cache = BestsellersCache(dataStore, object : ErrorAnalytics {
            override fun logError(throwable: Throwable) { errors += throwable }
        })
        val end = LocalDateTime("2026-12-31T20:00:00")

        // The save is not read back directly; the wait below holds until the stored proto shows
        // it.
        cache.save(end)
        // Waits, with a limit of 5_000, until the stored proto has a non-empty votingEnd, and only
        // then reads through the cache.
        dataStore.data.awaitStored(5_000) { it.votingEnd.isNotEmpty() }
        assertEquals(end, cache.votingEnd().first())
        // The stored field is the ISO 8601 string of the end. It is checked on a copy parsed again
        // from the proto's bytes.
        assertEquals(end.iso8601DateTime, Bestsellers.parseFrom(dataStore.data.first().toByteArray()).votingEnd)

        // A null end clears the entry: the stored field becomes empty and votingEnd emits null.
        cache.save(null)
        dataStore.data.awaitStored(5_000) { it.votingEnd.isEmpty() }
        assertNull(cache.votingEnd().first())
        // Neither the writes nor the reads reported an error through the cache.
        assertEquals(emptyList<Throwable>(), errors)
        // Stops the DataStore's coroutines once both checks are done.
        scope.cancel()
    }
}
