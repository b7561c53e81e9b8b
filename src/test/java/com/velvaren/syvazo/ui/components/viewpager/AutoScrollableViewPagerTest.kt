/*
 * Checks the auto-scrolling pager's timing without real waits. setUp routes RxJava's computation
 * scheduler to a TestScheduler, so the test expects the pager's timer on that scheduler. It also
 * runs main-thread work on the trampoline, so advancing the clock applies each page change
 * synchronously. tearDown resets both plugins, so later tests get normal schedulers again.
 */
package com.velvaren.syvazo.ui.components.viewpager

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.PagerAdapter
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pager shown in a resumed panel activity turns a page every 4 s and wraps after the last. */
@RunWith(RobolectricTestRunner::class)
class AutoScrollableViewPagerTest {
    /**
     * Virtual time that moves only when advanceTimeBy is called.
     */
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun turnsAPageEveryFourSecondsAndWrapsAfterTheLast() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // The pager is created in code with a three-page adapter and given a generated id before
        // it becomes the content view.
        val pager = AutoScrollableViewPager(activity, null).apply { id = View.generateViewId(); adapter = ThreePages() }
        activity.setContentView(pager)
        shadowOf(Looper.getMainLooper()).idle()

        // At 3 s no page has turned yet.
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        assertEquals(0, pager.currentItem)
        // The fourth second brings the first turn, from page 0 to 1.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(1, pager.currentItem)
        // Eight more seconds bring two more turns, 1 to 2 and then 2 back to 0, so the pager wraps
        // after the last of three pages.
        clock.advanceTimeBy(8, TimeUnit.SECONDS)
        assertEquals(0, pager.currentItem)
    }

    /**
     * A minimal adapter. Each page is a blank view added to the container, and that view is also
     * the key object, matched by identity.
     */
    private class ThreePages : PagerAdapter() {
        override fun getCount() = 3
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any = View(container.context).also(container::addView)
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }
}
