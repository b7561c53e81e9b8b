/*
 * Keeps a focused view above the soft keyboard inside a NestedScrollView. installKeyboardListener
 * registers a global layout listener on the root view. On each layout pass the listener compares
 * the visible window frame with the root height. When the keyboard looks open, it pads
 * paddingTarget by how far the scroll view reaches below the frame's bottom and then scrolls to
 * focusTarget; when it looks closed, the padding returns to zero. removeKeyboardListener must
 * receive the same root view so the stored listener can be unregistered.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.base.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

internal class KeyboardScrollBehavior(
    private val scrollView: NestedScrollView,
    private val paddingTarget: ViewGroup,
    private val focusTarget: View
) {

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun installKeyboardListener(rootView: View) {
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            onGlobalLayout(rootView)
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * A null root view only drops the stored reference, leaving any registered listener in place.
     */
    fun removeKeyboardListener(rootView: View?) {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        globalLayoutListener = null
    }

    // The keyboard counts as open when the visible frame is cut by more than STABLE_SIZE of the root height
    private fun onGlobalLayout(rootView: View) {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // Example: with a root height of 2000 and a frame bottom of 1200, the difference of 800
        // exceeds 2000 × 0.15 = 300, so the keyboard counts as visible.
        val heightDiff = rootView.height - r.bottom
        val estimatedKeyboardHeight = heightDiff.toDouble()
        val stableHeight = rootView.height * STABLE_SIZE
        val keyboardVisible = estimatedKeyboardHeight > stableHeight

        val bottomPadding = if (keyboardVisible) {
            computeScrollOffset(r.bottom)
        } else {
            0
        }
        setBottomPadding(paddingTarget, bottomPadding)

        if (keyboardVisible) {
            scrollToFocus()
        }
    }

    // Keyboard top edge and scroll view bottom edge difference dictates dynamic padding on paddingTarget
    private fun computeScrollOffset(keyboardTopY: Int): Int {
        val scrollViewOnScreen = IntArray(2).also {
            scrollView.getLocationOnScreen(it)
        }
        // Index 1 of getLocationOnScreen is the y coordinate. Example: a scroll view top of 200
        // and height of 1500 give a bottom of 1700. With a keyboard top of 1200 the padding is
        // 500, and a negative difference is clamped to 0.
        val scrollViewBottom = scrollViewOnScreen[1] + scrollView.height
        val keyboardTopDiffFromScrollViewBottom = scrollViewBottom - keyboardTopY
        return keyboardTopDiffFromScrollViewBottom.coerceAtLeast(0)
    }

    private fun scrollToFocus() {
        // The scroll is posted so it runs after the current layout pass, once the new bottom
        // padding can take effect.
        scrollView.post {
            val r = Rect(0, 0, focusTarget.width, focusTarget.height)
            scrollView.offsetDescendantRectToMyCoords(focusTarget, r)
            scrollView.smoothScrollTo(0, r.top)
        }
    }

    private fun setBottomPadding(view: View, bottomPadding: Int) {
        // setPadding is skipped when the value is unchanged, which avoids needless padding updates
        // from inside the layout listener.
        if (view.paddingBottom != bottomPadding) {
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottomPadding
            )
        }
    }

    private companion object {
        private const val STABLE_SIZE = 0.15
    }
}
