package com.velvaren.syvazo.address.delivery.list.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.address.common.view.BaseAddressFragment
import com.velvaren.syvazo.address.common.view.list.showAddressItems
import com.velvaren.syvazo.address.delivery.form.view.DeliveryAddressResult
import com.velvaren.syvazo.address.delivery.form.view.provideDeliveryAddressResult
import com.velvaren.syvazo.address.delivery.list.viewmodel.DeliveryAddressesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A list of the user's delivery addresses (one page of the addresses pager), as its
 * [UserDeliveryAddressesArgs] say: the address rows, and a button that adds one. An address chosen
 * from a list that selects (the purchase form's) closes the pager and goes back as the form's
 * delivery address result.
 */
abstract class DeliveryAddressesFragment : BaseAddressFragment(R.layout.mea_address_fragment_delivery_addresses) {

    @get:StringRes
    abstract val titleRes: Int

    private val args: UserDeliveryAddressesArgs
        get() = requireNotNull(requireArguments().getParcelable(ARGS_KEY))

    internal val viewModel: DeliveryAddressesViewModel by viewModel { parametersOf(args) }

    fun setArguments(args: UserDeliveryAddressesArgs) {
        arguments = bundleOf(ARGS_KEY to args)
    }

    /** Asks the view model for this list's addresses. */
    abstract fun loadAddresses()

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        view.requireViewById<TextView>(R.id.address_list_title).setText(titleRes)
        view.requireViewById<View>(R.id.address_list_add).setOnClickListener { viewModel.navigateToAddressForm() }
        viewModel.addressesLiveData.observe(viewLifecycleOwner) { view.requireViewById<LinearLayout>(R.id.address_list_rows).showAddressItems(it) }
        viewModel.selectAddressEvent.observe(viewLifecycleOwner) {
            finishWithResult(bundleOf(DeliveryAddressResult.ADDRESS_ID to it.id.value).provideDeliveryAddressResult())
        }
        viewModel.loadingEvent.observe(viewLifecycleOwner) { loading ->
            view.requireViewById<View>(R.id.address_list_progress).visibility = if (loading) View.VISIBLE else View.GONE
        }
        loadAddresses()
    }

    private companion object {
        const val ARGS_KEY = "USER_DELIVERY_ADDRESSES_ARGS"
    }
}
