package com.velvaren.syvazo.purchase.form.main.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormArgs

/**
 * The checkout's purchase form screen, which the navigator opens with its [PurchaseFormArgs] in the arguments. Its content is not in the tree yet.
 */
class PurchaseFormFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "PURCHASE_FORM_ARGS"

        fun createWith(args: PurchaseFormArgs): PurchaseFormFragment = PurchaseFormFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
