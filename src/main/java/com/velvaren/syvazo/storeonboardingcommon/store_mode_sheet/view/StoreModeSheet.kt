package com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.view

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet offering store mode near a store, which the navigator opens with its [StoreModeSheetArgs] in the arguments. Its content is not in the tree yet.
 */
class StoreModeSheet : BottomSheetDialogFragment() {

    companion object {
        private const val ARGS_KEY = "STORE_MODE_SHEET_ARGS"

        fun newInstance(args: StoreModeSheetArgs): StoreModeSheet = StoreModeSheet().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
