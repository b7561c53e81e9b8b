/*
 * Checks when the rating prompt shows, using a manager backed by a proto DataStore file in a
 * temporary folder. The cache runs its writes in a scope whose parent job is saves. Every save or
 * refusal here joins all of that job's children before it returns, so the next shouldBeDisplayed
 * call reads the data just written.
 */
package com.velvaren.syvazo.purchasereview

import androidx.datastore.core.DataStoreFactory
import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingData
import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingSelection.DISLIKE
import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingSelection.LIKE
import com.velvaren.syvazo.purchasereview.model.PurchaseAppRatingManager
import com.velvaren.syvazo.purchasereview.model.datastore.proto.PurchaseAppRatingCache
import com.velvaren.syvazo.purchasereview.model.datastore.proto.PurchaseAppRatingSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The after-purchase rating prompt: asked once, again only after a newer version or two refusals of a dislike. */
@RunWith(RobolectricTestRunner::class)
class PurchaseAppRatingManagerTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val saves = Job()

    /**
     * Lazy because the TemporaryFolder rule creates its folder only once the test runs; built in
     * the constructor, newFile would fail.
     */
    private val manager by lazy {
        // The file is created and deleted at once, which leaves a fresh path with nothing on it,
        // so the store starts from the serializer's default.
        val dataStore = DataStoreFactory.create(PurchaseAppRatingSerializer) { folder.newFile("rating.pb").also { it.delete() } }
        PurchaseAppRatingManager(PurchaseAppRatingCache(dataStore, CoroutineScope(saves)))
    }

    private suspend fun save(data: PurchaseAppRatingData) {
        manager.saveAppRating(data)
        saves.children.toList().joinAll()
    }

    private suspend fun refuse() {
        manager.updateDenyCounter()
        saves.children.toList().joinAll()
    }

    @Test
    fun aLikedRatingIsNotAskedAgainUntilANewerVersion() = runBlocking {
        assertTrue(manager.shouldBeDisplayed())
        save(PurchaseAppRatingData(LIKE, denyCounter = 0, appVersionNumber = 3089025))
        assertFalse(manager.shouldBeDisplayed())
        // Saving version 3089024, one below the value just stored, makes the prompt due again.
        save(PurchaseAppRatingData(LIKE, denyCounter = 0, appVersionNumber = 3089024))
        assertTrue(manager.shouldBeDisplayed())
    }

    @Test
    fun aDislikeIsAskedAgainAfterTwoRefusals() = runBlocking {
        save(PurchaseAppRatingData(DISLIKE, denyCounter = 0, appVersionNumber = 3089100))
        // One refusal of a dislike keeps the prompt hidden; the second refusal brings it back.
        refuse()
        assertFalse(manager.shouldBeDisplayed())
        refuse()
        assertTrue(manager.shouldBeDisplayed())
    }
}
