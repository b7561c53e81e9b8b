package com.velvaren.syvazo.address.invoice.form.view

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.R
import com.velvaren.syvazo.address.common.view.BaseAddressFragment
import com.velvaren.syvazo.address.invoice.form.viewmodel.InvoiceFormBaseViewModel
import com.velvaren.syvazo.address.invoice.form.viewmodel.InvoiceFormViewModel
import com.velvaren.syvazo.address.invoice.form.viewmodel.event.InvoiceEvent
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsPanelTabIndex
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The invoice data form, which the address navigator opens with its [InvoiceFormArgs]: new data or
 * the saved ones to edit, a person's or a company's as the toolbar's tab says, in
 * [InvoiceAddressFormView] on the form's view model. Once saved it closes and hands the invoice data
 * back to the screen that opened it.
 */
class InvoiceFormFragment : BaseAddressFragment(R.layout.mea_address_fragment_invoice_form) {

    private val args: InvoiceFormArgs
        get() = requireNotNull(requireArguments().getParcelable(ARGS_KEY))

    private val viewModel: InvoiceFormViewModel by viewModel { parametersOf(args) }
    private val formViewModel: InvoiceFormBaseViewModel by viewModel { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        val form = view.requireViewById<InvoiceAddressFormView>(R.id.invoice_form_view)
        form.bindViewModel(formViewModel, this)
        showFormToolbar(view, viewModel.buildToolbarPanel()) { tab ->
            viewModel.tabIndex = tab
            when (tab) {
                TwoTabsPanelTabIndex.FIRST -> form.switchToNaturalForm()
                TwoTabsPanelTabIndex.SECOND -> form.resetToLegalForm(formViewModel.isSelectedCountrySupported)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                formViewModel.eventFlow.collect(::onInvoiceEvent)
            }
        }
        viewModel.trackFormStarted()
    }

    private fun onInvoiceEvent(event: InvoiceEvent) {
        when (event) {
            is InvoiceEvent.FinishWithResult -> finishWithResult(event.result)
            is InvoiceEvent.OpenError -> openAppError(event.error)
            // The cities and countries lists are screens that the tree does not hold yet.
            is InvoiceEvent.OpenCitiesSheet, is InvoiceEvent.OpenCountriesList -> Unit
        }
    }

    companion object {
        private const val ARGS_KEY = "INVOICE_FORM_ARGS"

        fun newInstance(args: InvoiceFormArgs): InvoiceFormFragment = InvoiceFormFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
