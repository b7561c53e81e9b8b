package com.velvaren.syvazo.purchase.onlinepayment.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.purchase.onlinepayment.viewmodel.PurchaseOnlinePaymentArgs

/**
 * The checkout's online payment screen (the payment operator's page in a web view), which the
 * navigator opens with its [PurchaseOnlinePaymentArgs] and [WebViewArgs] in the arguments. Its
 * content is not in the tree yet.
 */
class PurchaseOnlinePaymentFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "PURCHASE_ONLINE_PAYMENT_ARGS"
        private const val WEB_VIEW_ARGS_KEY = "WEB_VIEW_ARGS"

        fun createWith(args: PurchaseOnlinePaymentArgs, webViewArgs: WebViewArgs): PurchaseOnlinePaymentFragment =
            PurchaseOnlinePaymentFragment().apply { arguments = bundleOf(ARGS_KEY to args, WEB_VIEW_ARGS_KEY to webViewArgs) }
    }
}
