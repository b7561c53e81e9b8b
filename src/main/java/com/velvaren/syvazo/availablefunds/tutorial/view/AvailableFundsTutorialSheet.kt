package com.velvaren.syvazo.availablefunds.tutorial.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The available funds tutorial sheet, which the navigator opens. Its content is not in the tree yet.
 */
class AvailableFundsTutorialSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): AvailableFundsTutorialSheet = AvailableFundsTutorialSheet()
    }
}
