/*
 * Reaches a bottom sheet fragment's BottomSheetBehavior through its dialog to add or remove slide
 * and state callbacks.
 */
package com.velvaren.syvazo.common.view.view

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet's behavior, or null while its dialog is not shown. */
val BottomSheetDialogFragment.bottomSheetBehavior: BottomSheetBehavior<*>?
    get() = (dialog as? BottomSheetDialog)?.behavior

fun BottomSheetDialogFragment.addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
    // With no BottomSheetDialog yet, nothing is added and no error is raised, so call it once the
    // dialog exists.
    bottomSheetBehavior?.addBottomSheetCallback(callback)
}

fun BottomSheetDialogFragment.removeBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
    bottomSheetBehavior?.removeBottomSheetCallback(callback)
}
