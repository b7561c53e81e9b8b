/*
 * A form view that collects invoice details either for a company (LEGAL) or for a person
 * (NATURAL), validates them, and hands the built Invoice to a view model to save. bindViewModel
 * must be called first. It starts two collectors tied to the fragment's view lifecycle: one
 * handles form events (prefill, city fill, save result), and one follows the selected country,
 * reconfiguring validation and showing or hiding the native fields. formType, switched by
 * resetToLegalForm and switchToNaturalForm, picks which Invoice factory runs on save and which tab
 * index is returned. A successful save is packed into a Bundle and given to the view model to
 * finish with.
 */
package com.velvaren.syvazo.address.invoice.form.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.address.common.form.AddressFormView
import com.velvaren.syvazo.address.common.utils.doOnPostalCodeChanged
import com.velvaren.syvazo.address.common.utils.readPhoneNumber
import com.velvaren.syvazo.address.common.utils.setupPhoneNumberInput
import com.velvaren.syvazo.address.common.utils.setupPostalCodeInput
import com.velvaren.syvazo.address.invoice.form.viewmodel.InvoiceFormBaseViewModel
import com.velvaren.syvazo.address.invoice.form.viewmodel.InvoiceFormResult
import com.velvaren.syvazo.address.invoice.form.viewmodel.InvoiceFormType
import com.velvaren.syvazo.address.invoice.form.viewmodel.toAddressType
import com.velvaren.syvazo.address.invoice.form.viewmodel.event.InvoiceFormEvent
import com.velvaren.syvazo.common.extension.hideKeyboard
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.validation.FormValidator
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.address.invoice.SaveInvoiceError
import com.velvaren.syvazo.domain.address.invoice.SaveInvoiceResource
import com.velvaren.syvazo.domain.address.invoice.SaveInvoiceSuccess
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import kotlinx.coroutines.launch

internal class InvoiceAddressFormView(
    context: Context,
    attributeSet: AttributeSet?
) : AddressFormView(context, attributeSet) {

    /**
     * Created once at construction and shared by both collectors and the click listeners, so
     * clearing or showing errors anywhere acts on the same validator.
     */
    private val formValidator = createValidator()
    /**
     * Starts as LEGAL, and only resetToLegalForm and switchToNaturalForm change it, so a save with
     * no switch builds a legal invoice.
     */
    private var formType: InvoiceFormType = InvoiceFormType.LEGAL

    fun bindViewModel(viewModel: InvoiceFormBaseViewModel, lifecycleOwner: LifecycleOwner) {
        // The cast throws ClassCastException if the owner is not a Fragment. Collection is tied to
        // viewLifecycleOwner so it stops when the fragment's view is destroyed.
        val fragment = lifecycleOwner as Fragment
        fragment.lifecycleScope.launch {
            // Events are handled only while the view is at least STARTED. Collection is cancelled
            // on stop and restarted on the next start.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.formEventFlow.collect {
                    handleFormEvent(it, viewModel, formValidator)
                }
            }
        }
        fragment.lifecycleScope.launch {
            // Country changes are followed from CREATED on, so fields and validation keep up with
            // the country even while the view is stopped.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.selectedCountryState.collect {
                    // The validator is reconfigured before the fields change, so its rules match
                    // the country about to be shown.
                    configureValidator(formValidator, viewModel.isCountrySupported(it))
                    applyCountry(it, viewModel)
                }
            }
        }
        setClickListeners(viewModel, formValidator)
    }

    private fun applyCountry(country: Country, viewModel: InvoiceFormBaseViewModel) {
        showCountry(country)
        if (viewModel.isCountrySupported(country)) {
            setupAddressFields(viewModel)
        } else {
            hideNativeFields()
        }
    }

    fun resetToLegalForm(isNativeCountrySelected: Boolean) {
        // Errors are cleared first so messages from the previous form type do not stay on screen
        // after the layout switch.
        formValidator.clearErrors()
        applyLayout(isNativeCountrySelected)
        formType = InvoiceFormType.LEGAL
    }

    private fun setupAddressFields(viewModel: InvoiceFormBaseViewModel) = with(viewBinding) {
        setupPostalCodeInput(viewPostalCode)
        // For an existing invoice no postal code listener is attached, so edits to the postal code
        // do not call loadCitiesForPostalCode.
        if (!viewModel.hasExistingInvoice) {
            setPostalCodeListener(viewModel)
        }
        setupPhoneNumberInput(viewPhoneNumber)
    }

    fun switchToNaturalForm() {
        formValidator.clearErrors()
        setOptionLabel(InvoiceFormType.NATURAL.toAddressType())
        formType = InvoiceFormType.NATURAL
    }

    /**
     * Null optional values become empty strings. The country is shown only when the invoice has
     * one; otherwise the current country stays.
     */
    fun fillFromInvoice(invoice: Invoice): Unit = with(viewBinding) {
        viewFirstName.setText(invoice.clientName?.firstName.orEmpty())
        viewLastName.setText(invoice.clientName?.lastName.orEmpty())
        viewCompanyName.setText(invoice.companyName.orEmpty())
        viewTaxId.setText(invoice.taxId.orEmpty())
        viewPhoneNumber.setText(invoice.phoneNumber)
        viewStreet.setText(invoice.address.street)
        viewHouseNumber.setText(invoice.address.buildingNumber)
        viewApartmentNumber.setText(invoice.address.apartmentNumber.orEmpty())
        viewPostalCode.setText(invoice.address.postalCode)
        viewCity.setText(invoice.address.city)
        invoice.country?.let { showCountry(it) }
    }

    private fun sendFormResult(viewModel: InvoiceFormBaseViewModel, invoice: UserInvoice) {
        val params = Bundle().apply {
            putParcelable("USER_INVOICE_FORM_RESULT_KEY", InvoiceFormResult(invoice))
            // The receiver gets the tab matching formType and learns whether this was an edit of
            // an existing invoice.
            putInt("ADDRESS_LIST_SELECTED_TAB", formType.tabIndex)
            putBoolean("ADDRESS_FORM_EDIT_MODE", viewModel.hasExistingInvoice)
        }
        val result = FragmentResult("PROVIDE_USER_INVOICE", params)
        viewModel.finishWithResult(result)
    }

    private fun buildInvoice(country: Country): Invoice =
        when (formType) {
            InvoiceFormType.LEGAL -> buildLegalInvoice(country)
            InvoiceFormType.NATURAL -> buildNaturalInvoice(country)
        }

    private fun buildLegalInvoice(country: Country): Invoice = with(viewBinding) {
        Invoice.createLegal(
            viewCompanyName.text,
            viewTaxId.text,
            readPhoneNumber(viewPhoneNumber),
            viewStreet.text,
            viewHouseNumber.text,
            viewApartmentNumber.text,
            viewCity.text,
            viewPostalCode.text,
            country
        )
    }

    private fun buildNaturalInvoice(country: Country): Invoice = with(viewBinding) {
        Invoice.createNatural(
            viewFirstName.text,
            viewLastName.text,
            readPhoneNumber(viewPhoneNumber),
            viewStreet.text,
            viewHouseNumber.text,
            viewApartmentNumber.text,
            viewPostalCode.text,
            viewCity.text,
            country
        )
    }

    private fun handleSaveResult(
        viewModel: InvoiceFormBaseViewModel,
        resource: SaveInvoiceResource,
        formValidator: FormValidator
    ) {
        // On success the result is sent before the submission is tracked. On error nothing is
        // sent; the errors are shown and the failing inputs are tracked.
        when (resource) {
            is SaveInvoiceSuccess -> {
                sendFormResult(viewModel, resource.userInvoice)
                viewModel.trackFormSubmitted()
            }
            is SaveInvoiceError -> {
                formValidator.showErrors(resource.errors)
                viewModel.trackInvalidInputs(formValidator.invalidInputsOf(resource.errors))
            }
        }
    }

    private fun handleFormEvent(
        event: InvoiceFormEvent,
        viewModel: InvoiceFormBaseViewModel,
        formValidator: FormValidator
    ) {
        when (event) {
            is InvoiceFormEvent.FillInvoiceEdited -> fillFromInvoice(event.userInvoice.invoice)
            is InvoiceFormEvent.FillCity -> viewBinding.viewCity.setText(event.city.cityName)
            is InvoiceFormEvent.SaveInvoice -> handleSaveResult(viewModel, event.result, formValidator)
        }
    }

    private fun submitForm(viewModel: InvoiceFormBaseViewModel, formValidator: FormValidator) {
        // Old errors are cleared before validating, so only errors from this pass remain. When
        // validation fails, nothing is saved and only the invalid inputs are tracked.
        formValidator.clearErrors()
        formValidator.validate()
        if (formValidator.isValid()) {
            // The country is read from the state's current value at submit time, not from the last
            // collected emission.
            val country = viewModel.selectedCountryState.value
            viewModel.saveInvoice(buildInvoice(country), formType.toAddressType())
        } else {
            viewModel.trackInvalidInputs(formValidator.invalidInputs())
        }
    }

    private fun setClickListeners(
        viewModel: InvoiceFormBaseViewModel,
        formValidator: FormValidator
    ) = with(viewBinding) {
        // The chooser data passed to the listener is ignored; every click opens the country list
        // with the same request key.
        viewCountry.setOnClickListener { _: com.velvaren.syvazo.common.model.SelectableChooserData ->
            viewModel.openCountriesList("PROVIDE_FOREIGN_DELIVERY_COUNTRY")
        }
        viewSaveButton.setOnClickListener {
            submitForm(viewModel, formValidator)
        }
        // Any touch on the root hides the keyboard. Returning false leaves the touch unconsumed,
        // so the normal handling still runs.
        root.setOnTouchListener { _, _ ->
            context.hideKeyboard(rootView)
            false
        }
    }

    private fun setPostalCodeListener(viewModel: InvoiceFormBaseViewModel) = with(viewBinding) {
        // Passes the current city text along with the new postal code.
        viewPostalCode.doOnPostalCodeChanged { viewModel.loadCitiesForPostalCode(it, viewCity.text) }
    }
}
