package com.velvaren.syvazo.purchase.form.delivery.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs

/**
 * The checkout's delivery methods screen, which the navigator opens with its [DeliveryMethodsArgs]
 * in the arguments. Its content is not in the tree yet.
 */
class DeliveryMethodsFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "DELIVERY_METHODS_ARGS"

        fun createWith(args: DeliveryMethodsArgs): DeliveryMethodsFragment =
            DeliveryMethodsFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
