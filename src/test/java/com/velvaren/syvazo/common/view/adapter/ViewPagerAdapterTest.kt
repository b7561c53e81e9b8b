/*
 * Checks under Robolectric that when a ViewPagerAdapter subclass builds a page, the new view
 * reaches onPageInflated and is the same view instantiateItem returns.
 */
package com.velvaren.syvazo.common.view.adapter

import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A pager page is handed to the subclass's inflation hook as it is built. */
@RunWith(RobolectricTestRunner::class)
class ViewPagerAdapterTest {

    @Test
    fun aShownPageRunsTheInflationHook() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val inflated = mutableListOf<ViewGroup>()
        val adapter = object : ViewPagerAdapter(context, R.layout.mea_ui_layout_image_item, 1) {
            override fun onPageInflated(inflatedView: ViewGroup) { inflated += inflatedView }
            override fun bindPage(position: Int, layout: ViewGroup) {}
        }

        // Position 0 is requested with a bare FrameLayout as the container, so no real ViewPager
        // is needed.
        val page = adapter.instantiateItem(FrameLayout(context), 0)

        // Comparing whole lists proves the hook ran exactly once for the one page and received the
        // returned view.
        assertEquals(listOf(page), inflated)
    }
}
