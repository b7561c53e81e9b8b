/*
 * Checks the ids that AppInfoProvider hands out: providers built over the same persistent store
 * share one install id, which is also the user id, while each provider keeps a session id of its
 * own that differs from the install id.
 */
package com.velvaren.syvazo.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformPersistentStateDao
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInfoProviderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each call builds a fresh provider over the store named "APP_INFO_TEST", so two calls stand
     * for two starts that share saved state.
     */
    private fun provider() = AppInfoProvider(
        AndroidPlatformPersistentStateDao(context, "APP_INFO_TEST"),
        AppIdGenerator(),
        ApplicationContextWrapper(context),
    )

    @Test
    fun installIdIsKeptAcrossInstancesAndIsTheUserId() {
        val first = provider()
        val second = provider()
        // One provider writes the install id and the other reads it back, so equal values show
        // that the id was stored and not made anew.
        assertEquals(first.getInstallId(), second.installId)
        assertEquals(first.installId, second.userId())
    }

    @Test
    fun eachInstanceHasASessionOfItsOwn() {
        val provider = provider()
        assertEquals(provider.sessionId(), provider.sessionId())
        assertNotEquals(provider.sessionId(), provider().sessionId())
        assertNotEquals(provider.installId, provider.sessionId())
    }
}
