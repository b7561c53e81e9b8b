package com.velvaren.syvazo.common.view.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's bottom sheet: whether it can be swiped away, its shadow and background, the state it
 * opens in and how it may be cancelled.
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
) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(cancelOnTouchOutside)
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
            skipCollapsed = this@VelvarenBottomSheetDialogFragment.skipCollapsed
            isDraggable = this@VelvarenBottomSheetDialogFragment.isDraggable
            state = startState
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

    private companion object {
        /** The padding around the content of a sheet made with withContentPadding. */
        const val CONTENT_PADDING_DP = 16
    }
}
