package com.velvaren.syvazo.itemquantity.view

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The quantity picker sheet, which the navigator opens with its [ItemQuantityArgs] in the
 * arguments. Its content (the view model and the picker) is not joined yet.
 */
class ItemQuantitySheet : BottomSheetDialogFragment() {

    companion object {
        private const val ARGS_KEY = "ITEM_QUANTITY_ARGS"

        fun newInstance(args: ItemQuantityArgs): ItemQuantitySheet =
            ItemQuantitySheet().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
