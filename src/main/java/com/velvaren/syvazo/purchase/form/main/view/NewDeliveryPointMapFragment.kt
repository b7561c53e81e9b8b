package com.velvaren.syvazo.purchase.form.main.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.purchase.form.main.viewmodel.NewDeliveryPointMapArgs

/**
 * The checkout's delivery point map screen, which the navigator opens with its [NewDeliveryPointMapArgs] in the arguments. Its content is not in the tree yet.
 */
class NewDeliveryPointMapFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "NEW_DELIVERY_POINT_MAP_ARGS"

        fun createWith(args: NewDeliveryPointMapArgs): NewDeliveryPointMapFragment = NewDeliveryPointMapFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
