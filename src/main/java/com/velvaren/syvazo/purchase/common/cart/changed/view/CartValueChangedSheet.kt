/*
 * A bottom sheet built by newInstance from parcelled CartValueChangedArgs. It reads them back
 * lazily from the fragment arguments and gets the analytics and the navigator from Koin. One
 * analytics data object feeds the shown event, the description text and the closed event. The
 * button dismisses the sheet and calls the navigator, while the closed event is sent from
 * onDismiss, so it is also sent when the sheet closes some other way than the button.
 */
package com.velvaren.syvazo.purchase.common.cart.changed.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics
import com.velvaren.syvazo.purchase.common.cart.changed.CartValueChangedNavigator
import com.velvaren.syvazo.purchase.common.cart.changed.model.CartValueChangedArgs
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseFragmentCartValueChangedSheetBinding
import org.koin.android.ext.android.inject

/**
 * Tells that the cart's value is not the one the cart showed: its message, and a button that closes
 * the sheet and tells the cart that its total price has changed. Its showing and closing are tracked
 * with the args' message data.
 */
internal class CartValueChangedSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Lazy, so the arguments are read only once the fragment has them; requireNotNull throws if
     * the sheet was made without newInstance's bundle.
     */
    private val args: CartValueChangedArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS, CartValueChangedArgs::class.java))
    }
    private val analytics: BottomSheetMessageAnalytics by inject()
    private val navigator: CartValueChangedNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on the first creation: after a configuration change savedInstanceState is non-null,
        // so one showing is not tracked twice.
        if (savedInstanceState == null) analytics.onBottomSheetMessageShown(args.analyticsData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MeaPurchaseFragmentCartValueChangedSheetBinding.bind(inflater.inflate(R.layout.mea_purchase_fragment_cart_value_changed_sheet, container, false))
        binding.title.setText(R.string.cart_value_changed_title)
        // The description is the name carried in the analytics data, so the text shown and the
        // message tracked are the same.
        binding.description.text = args.analyticsData.name
        binding.button.setText(R.string.cart_value_changed_back_to_cart)
        binding.button.setOnClickListener {
            dismiss()
            navigator.notifyPriceChanged()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        analytics.onBottomSheetMessageClosed(args.analyticsData)
    }

    companion object {
        private const val ARGS = "cart_value_changed_sheet_args"

        /**
         * The args go into the arguments bundle under ARGS, the key args reads them back from, so
         * they are there again when the fragment is recreated.
         */
        fun newInstance(args: CartValueChangedArgs) = CartValueChangedSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
