/*
 * Measures the height of a RecyclerView's first child once and caches it, answering 173 until a
 * measurement has been stored. Call measureIfNeeded after children exist; later calls reuse the
 * cached value.
 */
package com.velvaren.syvazo.product.details.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class OtherOffersMeasure {

    private var measuredHeight: Int? = null

    fun getMeasuredHeight(): Int {
        // fallback height used while no item has been measured yet
        return measuredHeight ?: 173
    }

    fun measureIfNeeded(view: RecyclerView) {
        if (measuredHeight == null) measure(view)
    }

    private fun measure(view: RecyclerView) {
        // With no child attached nothing is stored, so the next measureIfNeeded call tries again.
        val firstChild = view.getChildAt(0) ?: return

        val availableHeight = 173
        val measureSpecWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val measureSpecHeight = View.MeasureSpec.makeMeasureSpec(
            availableHeight,
            View.MeasureSpec.UNSPECIFIED,
        )
        firstChild.measure(measureSpecWidth, measureSpecHeight)
        measuredHeight = firstChild.measuredHeight
    }

    companion object
}
