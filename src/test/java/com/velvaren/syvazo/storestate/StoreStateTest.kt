/*
 * Checks that StoreStateChanger writes the entered store and the saved time through
 * StoreStateStorage, and that clearing the store keeps the time. Each start() builds new in-memory
 * state and a new holder over storage on the same application context, which stands for a process
 * restart.
 */
package com.velvaren.syvazo.storestate

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.store.StoreGold5Id
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store entered in store mode outlives the process and is left on exit. */
@RunWith(RobolectricTestRunner::class)
class StoreStateTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun start(): Pair<StoreStateHolder, StoreStateChanger> {
        val state = StoreState()
        val changer = StoreStateChanger(state, StoreStateStorage(context))
        changer.start()
        return StoreStateHolder(state) to changer
    }

    @Test
    fun enteredStoreIsBackAfterRestartUntilLeft() {
        val (_, changer) = start()
        changer.enterStore(StoreGold5Id("G5-017"))
        changer.saveNotificationTime(1_700_000_000_000L)

        // The new state and holder share nothing with the first pair except storage, so what the
        // holder reports was read back from it.
        val (holder, restarted) = start()
        assertTrue(holder.isStoreModeActive())
        assertEquals(StoreGold5Id("G5-017"), holder.storeId())
        assertEquals(1_700_000_000_000L, holder.lastUpdateTime())

        restarted.clearStoreState()
        val (afterExit, _) = start()
        assertFalse(afterExit.isStoreModeActive())
        assertNull(afterExit.get())
        // clearStoreState drops the store but leaves the saved time in place.
        assertEquals(1_700_000_000_000L, afterExit.lastUpdateTime())
    }

    @Test(expected = IllegalStateException::class)
    fun storeModeCallsOutsideAStoreFail() {
        // No store was entered, so currentStoreId throws the IllegalStateException the annotation
        // expects.
        start().first.currentStoreId()
    }
}
