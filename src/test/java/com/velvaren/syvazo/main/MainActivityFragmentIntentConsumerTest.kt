/*
 * Checks that MainActivityFragmentIntentConsumer returns the screen stored under
 * PanelActivity.EXTRA_FRAGMENT_INTENT on the first call and null on a second call with the same
 * intent.
 */
package com.velvaren.syvazo.main

import android.content.Intent
import com.velvaren.syvazo.common.navigation.activity.HomeMainActivityFragmentIntent
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.main.view.MainActivityFragmentIntentConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityFragmentIntentConsumerTest {

    @Test
    fun takesTheScreenOutOfTheIntentOnce() {
        val intent = Intent().putExtra(PanelActivity.EXTRA_FRAGMENT_INTENT, HomeMainActivityFragmentIntent)
        val consumer = MainActivityFragmentIntentConsumer()

        assertEquals(HomeMainActivityFragmentIntent, consumer.consume(intent))
        assertNull(consumer.consume(intent))
    }
}
