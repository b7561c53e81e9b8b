package com.velvaren.syvazo.address.delivery.form.view

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.R
import com.velvaren.syvazo.address.common.view.BaseAddressFragment
import com.velvaren.syvazo.address.delivery.form.viewmodel.DeliveryAddressFormBaseViewModel
import com.velvaren.syvazo.address.delivery.form.viewmodel.DeliveryAddressFormViewModel
import com.velvaren.syvazo.address.delivery.form.viewmodel.event.AddressEvent
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsPanelTabIndex
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The delivery address form, which the navigator opens with its [DeliveryAddressFormArgs] in the
 * arguments: a new address or the saved one to edit, a person's or a company's as the toolbar's tab
 * says, in [DeliveryAddressFormView] on the form's view model. Once saved it closes and hands the
 * address back to the screen that opened it.
 */
class DeliveryAddressFormFragment : BaseAddressFragment(R.layout.mea_address_fragment_delivery_address_form) {

    private val args: DeliveryAddressFormArgs
        get() = requireNotNull(requireArguments().getParcelable(ARGS_KEY))

    private val viewModel: DeliveryAddressFormViewModel by viewModel { parametersOf(args) }
    private val formViewModel: DeliveryAddressFormBaseViewModel by viewModel { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        val form = view.requireViewById<DeliveryAddressFormView>(R.id.address_form_view)
        form.bindViewModel(formViewModel, this)
        showFormToolbar(view, viewModel.getToolbarEntity()) { tab ->
            viewModel.selectedTab = tab
            selectOption(form, tab)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                formViewModel.addressEventFlow.collect(::onAddressEvent)
            }
        }
        viewModel.trackFormViewed()
    }

    private fun selectOption(form: DeliveryAddressFormView, tab: TwoTabsPanelTabIndex) = when (tab) {
        TwoTabsPanelTabIndex.FIRST -> form.selectNaturalOption()
        TwoTabsPanelTabIndex.SECOND -> form.selectLegalOption(formViewModel.isSelectedNative())
    }

    private fun onAddressEvent(event: AddressEvent) {
        when (event) {
            is AddressEvent.FinishWithResult -> finishWithResult(event.result)
            is AddressEvent.OpenError -> openAppError(event.error)
            // The cities and countries lists are screens that the tree does not hold yet.
            is AddressEvent.OpenCitiesSheet, is AddressEvent.OpenCountriesList -> Unit
        }
    }

    companion object {
        private const val ARGS_KEY = "DELIVERY_ADDRESS_FORM_ARGS"

        fun newInstance(args: DeliveryAddressFormArgs): DeliveryAddressFormFragment =
            DeliveryAddressFormFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
