package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.recyclerview.widget.RecyclerView

// Measures all children before evaluating onMeasure, so that every item
// gets the width and height of the largest one.
internal class SubscriptionPremiumOfferRecyclerView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet) {

    /**
     * These only grow and are never reset, so items keep the largest size seen in any measure
     * pass.
     */
    private var maxChildWidth = 0
    private var maxChildHeight = 0

    @SuppressLint("WrongCall")
    private fun measureChildren() {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // An unspecified spec lets each child report its natural size before it is forced.
            child.measure(unspecifiedSpec, unspecifiedSpec)
            maxChildWidth = maxOf(maxChildWidth, child.measuredWidth)
            maxChildHeight = maxOf(maxChildHeight, child.measuredHeight)
        }
        // Fixes every child to the maximum found across all children, so earlier ones match later
        // larger ones in the same pass.
        for (index in 0 until childCount) {
            getChildAt(index).measure(exactWidthSpec, exactHeightSpec)
        }
    }

    private val unspecifiedSpec = makeMeasureSpec(0, UNSPECIFIED)

    private val exactWidthSpec: Int
        get() = makeMeasureSpec(maxChildWidth, EXACTLY)

    private val exactHeightSpec: Int
        get() = makeMeasureSpec(maxChildHeight, EXACTLY)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Children must be sized before super lays them out.
        measureChildren()
        super.onMeasure(widthSpec, heightSpec)
    }
}
