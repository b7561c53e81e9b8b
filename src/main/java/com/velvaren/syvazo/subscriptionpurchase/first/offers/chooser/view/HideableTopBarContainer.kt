/*
 * Pushes a top bar down and fades it out as a NestedScrollView scrolls. bindScrollView scrolls the
 * view back to the top, keeps the bar's ConstraintLayout params, and installs a listener that
 * passes each new scrollY to applyScrollOffset. A later bind adds a listener to the new scroll
 * view and leaves any earlier scroll view's listener in place.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.chooser.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

class HideableTopBarContainer(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var constraintParams: ConstraintLayout.LayoutParams? = null

    fun bindScrollView(scrollView: NestedScrollView, anchorView: View) {
        scrollView.scrollTo(0,0)
        // The cast throws unless the parent is a ConstraintLayout. The params are kept so that
        // every scroll event can change them in place.
        constraintParams = layoutParams as ConstraintLayout.LayoutParams

        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ -> applyScrollOffset(
            container = this,
            scrollView = scrollView,
            anchorView = anchorView,
            scrollY = scrollY
        )
        }
    }

    private fun applyScrollOffset(
        container: HideableTopBarContainer,
        scrollView: NestedScrollView,
        anchorView: View,
        scrollY: Int,
    ) {
        container.constraintParams?.bottomMargin = scrollY
        // Assigning the params back requests a relayout, so the bar's bottom margin follows
        // scrollY.
        container.layoutParams = container.constraintParams

        val scrollDistance = (scrollView.getChildAt(0).height - scrollView.height) * 1.5f

        // Fade the bar out while the anchor scrolls away, only when the content is tall enough
        if (anchorView.height.toFloat() in 1f..scrollDistance) {
            // Example: with an anchor height of 200 and scrollY 50, alpha is 0.75. The check's
            // lower bound of 1 rules out dividing by a zero height.
            container.alpha = minOf(1 - scrollY.toFloat() / anchorView.height, 1.0f)
        }
    }
}
