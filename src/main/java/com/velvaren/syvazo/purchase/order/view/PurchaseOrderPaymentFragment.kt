package com.velvaren.syvazo.purchase.order.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentArgs

/**
 * The payment screen of an order placed earlier, which the navigator opens with its [PurchaseOrderPaymentArgs] in the arguments. Its content is not in the tree yet.
 */
class PurchaseOrderPaymentFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "PURCHASE_ORDER_PAYMENT_ARGS"

        fun newInstance(args: PurchaseOrderPaymentArgs): PurchaseOrderPaymentFragment = PurchaseOrderPaymentFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
