package com.velvaren.syvazo.ui.components.viewpager

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.velvaren.syvazo.common.extension.inflate
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.extension.withStyledAttributes
import com.velvaren.syvazo.ui.R
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator

/**
 * Stylable [FrameLayout] wrapper for an [IndefinitePagerIndicator].
 *
 * Indicators are attached to [ViewPager] instances - the difference between regular indicator and [ViewPagerIndicator]
 * is that [ViewPagerIndicator] is proxying [ViewPager]'s page scrolling selection, so it's going to display an
 * indicator view accordingly to the paging of the [ViewPager].
 *
 * It's used the same was as any other indicator, except that it is one of styleable views that can be added
 * into XML layouts. See [styleable][R.styleable] attributes for more details.
 *
 * @property pageChangeListener listener for the [ViewPager]'s paging behavior proxying.
 * @property indicatorView underlying [IndefinitePagerIndicator] instance.
 */
class ViewPagerIndicator(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private val pageChangeListener = OnPageChangeListener()
    /**
     * Assigned from init through applyAttributes, before any attach call.
     */
    private lateinit var indicatorView: IndefinitePagerIndicator

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        withStyledAttributes(attrs, R.styleable.m3, 0) { typedArray ->
            inflateIndicatorView(typedArray)
        }
    }

    private fun inflateIndicatorView(attributeSet: TypedArray) {
        // If the attribute is not set, this falls back to type 0.
        val indicatorType = attributeSet.getInteger(R.styleable.n3, 0)
        // The cast fails if the chosen layout's root is not an IndefinitePagerIndicator.
        indicatorView = layoutInflater.inflate(layoutForType(indicatorType), parent = this) as IndefinitePagerIndicator
        addView(indicatorView)
    }

    /**
     * Any value outside 0..2 throws while the view is being constructed from XML.
     */
    private fun layoutForType(type: Int): Int = when (type) {
        0 -> R.layout.W
        1 -> R.layout.V
        2 -> R.layout.X
        else -> throw IllegalArgumentException("Unsupported ViewPagerIndicator type: $type")
    }

    /**
     * Attaches [ViewPagerIndicator] to given [ViewPager].
     *
     * @param viewPager [ViewPager] to bind the indicator with.
     */
    fun attachToViewPager(viewPager: ViewPager) {
        // Removing first means that attaching the same pager again does not register the proxy
        // listener twice.
        viewPager.removeOnPageChangeListener(pageChangeListener)
        indicatorView.attachToViewPager(viewPager)
        viewPager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Attaches [ViewPagerIndicator] to given [ViewPager2].
     *
     * @param viewPager2 [ViewPager2] to bind the indicator with.
     */
    fun attachToViewPager2(viewPager2: ViewPager2) {
        // Only the inner indicator is bound here. No proxy listener is added for ViewPager2.
        indicatorView.attachToViewPager2(viewPager2)
    }

    private inner class OnPageChangeListener : ViewPager.SimpleOnPageChangeListener() {

        /**
         * This forwards ViewPager page selection to the inner indicator.
         */
        override fun onPageSelected(position: Int) {
            indicatorView.onPageSelected(position)
        }
    }
}
