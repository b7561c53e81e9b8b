package com.velvaren.syvazo.common.view.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's bottom sheet: whether it can be swiped away, its shadow and background, the state it
 * opens in and how it may be cancelled. [expand] opens it expanded with no collapsed stop,
 * [fillParent] makes it as tall as the screen, [peekHeightResId] lets it peek at half the screen,
 * [expandedOffsetResId] stops it expanded a tenth of the screen below the top, [hasDragHandle]
 * puts a drag handle over its top; [initialState] and [isCancelableOnTouchOutside] are the
 * callers' other names for [startState] and [cancelOnTouchOutside].
 */
open class VelvarenBottomSheetDialogFragment(
    private val isHideable: Boolean = true,
    private val hasNoShadow: Boolean = false,
    private val hasEmptyBackground: Boolean = false,
    private val startState: Int = BottomSheetBehavior.STATE_EXPANDED,
    private val cancelOnTouchOutside: Boolean = true,
    private val cancelOnBackPressed: Boolean = true,
    private val skipCollapsed: Boolean = false,
    private val isDraggable: Boolean = true,
    private val withContentPadding: Boolean = false,
    private val expand: Boolean = false,
    private val fillParent: Boolean = false,
    private val peekHeightResId: Boolean = false,
    private val expandedOffsetResId: Boolean = false,
    private val initialState: Int = startState,
    private val hasDragHandle: Boolean = false,
    private val isCancelableOnTouchOutside: Boolean = cancelOnTouchOutside,
) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(isCancelableOnTouchOutside)
            if (hasNoShadow) window?.setDimAmount(0f)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelOnBackPressed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findBottomSheetBehavior(this)?.apply {
            isHideable = this@VelvarenBottomSheetDialogFragment.isHideable
            skipCollapsed = this@VelvarenBottomSheetDialogFragment.skipCollapsed || expand
            isDraggable = this@VelvarenBottomSheetDialogFragment.isDraggable
            if (peekHeightResId) peekHeight = calculatePeekHeight()
            if (expandedOffsetResId) {
                isFitToContents = false
                expandedOffset = resources.displayMetrics.heightPixels - maxSheetHeight()
            }
            state = if (expand) BottomSheetBehavior.STATE_EXPANDED else initialState
        }
        val sheet = view.parent as? ViewGroup
        if (fillParent) {
            sheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (hasDragHandle && sheet is FrameLayout) {
            sheet.addView(
                BottomSheetDragHandleView(view.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                ),
            )
        }
        if (hasEmptyBackground) {
            (view.parent as? View)?.background = ColorDrawable(Color.TRANSPARENT)
        }
        if (withContentPadding) {
            val padding = (CONTENT_PADDING_DP * resources.displayMetrics.density).toInt()
            view.setPadding(padding, padding, padding, padding)
        }
    }

    /** The sheet's behavior, or null when the dialog is not a bottom sheet dialog or not shown. */
    protected fun findBottomSheetBehavior(fragment: Fragment): BottomSheetBehavior<*>? =
        ((fragment as? BottomSheetDialogFragment)?.dialog as? BottomSheetDialog)?.behavior

    protected fun addBottomSheetCallback(fragment: Fragment, callback: BottomSheetBehavior.BottomSheetCallback) {
        findBottomSheetBehavior(fragment)?.addBottomSheetCallback(callback)
    }

    protected fun removeBottomSheetCallback(fragment: Fragment, callback: BottomSheetBehavior.BottomSheetCallback) {
        findBottomSheetBehavior(fragment)?.removeBottomSheetCallback(callback)
    }

    /** The tallest a sheet may grow: nine tenths of the screen's height. */
    protected fun maxSheetHeight(): Int = resources.displayMetrics.heightPixels * 9 / 10

    /** Half of the screen's height. */
    protected fun calculatePeekHeight(): Int = resources.displayMetrics.heightPixels / 2

    /** Hides the sheet, and so closes its dialog, once it is dragged down to its collapsed height. */
    class CloseCollapsedBehavior : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    private companion object {
        /** The padding around the content of a sheet made with withContentPadding. */
        const val CONTENT_PADDING_DP = 16
    }
}
