/*
 * Checks RegulationsCache over a DataStore file in a temp folder. save writes a list of
 * regulations, and regulations and observe read back one type's MarkupString, or null when that
 * type is missing. A later save replaces the whole set, so types left out of it read as null.
 * Saves land in the background, so the first read after each save waits with awaitStored before
 * the plain first() reads.
 */
package com.velvaren.syvazo.common.regulation

import androidx.datastore.core.DataStoreFactory
import com.velvaren.syvazo.common.awaitStored
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsCache
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsSerializer
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.config.regulation.RegulationsData
import com.velvaren.syvazo.domain.config.regulation.RegulationsType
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
import java.util.concurrent.Executors
import org.robolectric.RobolectricTestRunner

/** The app config's static regulations, kept in their DataStore file and read back by type. */
@RunWith(RobolectricTestRunner::class)
class RegulationsCacheTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `each screen reads its own type's text and a new config replaces the old one`() = runBlocking {
        // A file and a thread of its own: the app's DataStore delegate keeps one instance per
        // process, and the shared IO threads may be busy with other tests.
        val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + SupervisorJob())
        val dataStore = DataStoreFactory.create(RegulationsSerializer, scope = scope) {
            // newFile creates the file and the delete removes it again, so DataStore finds no file
            // and starts from the serializer's default value.
            folder.newFile("regulations.pb").also { it.delete() }
        }
        // The cache runs on the same single-thread scope, which is cancelled at the end.
        val cache = RegulationsCache(dataStore, scope)
        val signUp = MarkupString("Akceptuję <a href=\"https://example.com/r\">regulamin</a>")
        val premium = MarkupString("Akceptuję regulamin Premium")

        cache.save(
            listOf(
                RegulationsData(RegulationsType.SIGN_UP, signUp),
                RegulationsData(RegulationsType.PREMIUM_REGISTRATION, premium),
            )
        )
        // Waits up to 5 s for the first save to land before the plain reads below.
        assertEquals(signUp, cache.regulations(RegulationsType.SIGN_UP).awaitStored(5_000) { it != null })
        assertEquals(premium, cache.observe(RegulationsType.PREMIUM_REGISTRATION).first())
        // A type absent from the saved list reads as null.
        assertNull(cache.observe(RegulationsType.SIGN_UP_WITH_PREMIUM).first())

        cache.save(listOf(RegulationsData(RegulationsType.SIGN_UP_WITH_PREMIUM, premium)))
        // SIGN_UP turning null shows that the second save replaced the list instead of merging
        // into it.
        cache.observe(RegulationsType.SIGN_UP).awaitStored(5_000) { it == null }
        assertEquals(premium, cache.observe(RegulationsType.SIGN_UP_WITH_PREMIUM).first())
        scope.cancel()
    }
}
