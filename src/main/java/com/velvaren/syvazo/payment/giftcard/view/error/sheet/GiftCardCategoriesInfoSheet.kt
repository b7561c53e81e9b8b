package com.velvaren.syvazo.payment.giftcard.view.error.sheet

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that lists the product categories a gift card pays for, which the navigator opens with its [GiftCardCategoriesArgs] in the arguments. Its content is not in the tree yet.
 */
class GiftCardCategoriesInfoSheet : BottomSheetDialogFragment() {

    companion object {
        private const val ARGS_KEY = "GIFT_CARD_CATEGORIES_ARGS"

        fun newInstance(args: GiftCardCategoriesArgs): GiftCardCategoriesInfoSheet = GiftCardCategoriesInfoSheet().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
