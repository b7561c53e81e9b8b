package com.velvaren.syvazo.common.view.view

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.core.graphics.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Follows a morphing sheet's slide: holds its progress (0 collapsed, 1 expanded) for the sheet's
 * content and tints the dialog's status bar towards the status colour as the sheet expands; the
 * activity's status bar colour is kept while its window is attached and put back on detach.
 */
class MorphingBottomSheetDelegate(
    private val statusResources: MorphingStatusResources,
) : BottomSheetBehavior.BottomSheetCallback() {

    private val progress = mutableFloatStateOf(0f)
    private var dialogWindow: (() -> Window?)? = null
    private var activityStatusColor: Int? = null

    fun progressState(): MutableFloatState = progress

    fun attachDialogWindow(window: () -> Window?) {
        dialogWindow = window
    }

    fun attachActivityWindow(window: Window?) {
        activityStatusColor = window?.statusBarColor
    }

    fun detachActivityWindow(window: Window?) {
        activityStatusColor?.let { window?.statusBarColor = it }
        activityStatusColor = null
    }

    fun release() {
        dialogWindow = null
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> update(1f)
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> update(0f)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        update(slideOffset.coerceIn(0f, 1f))
    }

    private fun update(value: Float) {
        progress.floatValue = value
        dialogWindow?.invoke()?.statusBarColor =
            ColorUtils.blendARGB(Color.TRANSPARENT, statusResources.getStatusColor(), value)
    }
}
