/*
 * Bottom sheet dialog fragment that sends sheet slide events to an injected
 * MorphingBottomSheetDelegate and exposes the delegate's progress state. The delegate is
 * registered as a sheet callback once the view exists, and it is removed and released when the
 * view is destroyed. The activity window is attached in onStart and detached in onStop.
 */
package com.velvaren.syvazo.common.view.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableFloatState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject

open class MorphingBottomSheetDialogFragment(
    isHideable: Boolean = false,
    hasNoShadow: Boolean = false,
    hasEmptyBackground: Boolean = false,
    startState: Int = BottomSheetBehavior.STATE_EXPANDED,
    cancelOnTouchOutside: Boolean = true,
    cancelOnBackPressed: Boolean = true,
    peekHeightResId: Boolean = false,
    expandedOffsetResId: Boolean = false,
    initialState: Int = startState,
    hasDragHandle: Boolean = false,
    isCancelableOnTouchOutside: Boolean = cancelOnTouchOutside,
) : VelvarenBottomSheetDialogFragment(
        isHideable,
        hasNoShadow,
        hasEmptyBackground,
        startState,
        cancelOnTouchOutside,
        cancelOnBackPressed,
        peekHeightResId = peekHeightResId,
        expandedOffsetResId = expandedOffsetResId,
        initialState = initialState,
        hasDragHandle = hasDragHandle,
        isCancelableOnTouchOutside = isCancelableOnTouchOutside,
    ) {
    val delegate by inject<MorphingBottomSheetDelegate>()

    /**
     * The progressState property holds the same state; its getter is renamed because its default
     * JVM name would clash with this function.
     */
    fun getProgressState(): MutableFloatState = delegate.progressState()

    /** The sheet's slide progress, as [getProgressState] gives it. */
    @get:JvmName("progressStateProperty")
    val progressState: MutableFloatState get() = delegate.progressState()

    private fun setupBottomSheet() {
        findBottomSheetBehavior(this)?.setPeekHeight(calculatePeekHeight())
        // Passes a lambda, so the dialog window is looked up each time the delegate calls it
        // rather than once here.
        delegate.attachDialogWindow { dialog?.window }
        addBottomSheetCallback(this, delegate)
    }

    override fun onDestroyView() {
        // Undoes the registration from setupBottomSheet before the delegate is released and super
        // tears the view down.
        removeBottomSheetCallback(this, delegate)
        delegate.release()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        delegate.attachActivityWindow(activity?.window)
    }

    override fun onStop() {
        super.onStop()
        delegate.detachActivityWindow(activity?.window)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the sheet behavior lookup has a created view to work with.
        setupBottomSheet()
    }
}
