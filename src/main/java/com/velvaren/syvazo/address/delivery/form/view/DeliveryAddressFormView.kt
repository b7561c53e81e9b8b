/*
 * A custom view that runs a delivery address form on top of a DeliveryAddressFormBaseViewModel,
 * and bindViewModel must be called before it does anything. That call collects the view model's
 * form events and country updates, then wires the country chooser, the save button and a touch
 * listener that hides the keyboard. On submit, the shared validator checks the fields, and input
 * is read according to the current addressOption before being handed to the view model. The save
 * outcome comes back as a form event: success builds a result bundle from the saved id,
 * addressOption and isNativeCountry, while an error shows field errors. Country changes keep the
 * validator, field layout and isNativeCountry in step.
 */
package com.velvaren.syvazo.address.delivery.form.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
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
import com.velvaren.syvazo.address.delivery.form.viewmodel.DeliveryAddressFormBaseViewModel
import com.velvaren.syvazo.address.delivery.form.viewmodel.event.AddressFormEvent
import com.velvaren.syvazo.common.extension.hideKeyboard
import com.velvaren.syvazo.common.model.SelectableChooserData
import com.velvaren.syvazo.common.view.validation.FormValidator
import com.velvaren.syvazo.domain.address.DeliveryAddressOption
import com.velvaren.syvazo.domain.address.toAddressType
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.SaveDeliveryAddressError
import com.velvaren.syvazo.domain.address.delivery.SaveDeliveryAddressResource
import com.velvaren.syvazo.domain.address.delivery.SaveDeliveryAddressSuccess
import kotlinx.coroutines.launch

internal class DeliveryAddressFormView(
    context: Context,
    attrs: AttributeSet?,
) : AddressFormView(context, attrs) {

    /**
     * Created once and used everywhere else: country configuration, option switches, submission
     * and display of save errors. The validator parameters of other methods receive this same
     * instance.
     */
    private val validator = createValidator()
    private var isNativeCountry: Boolean = false
    /**
     * Starts as NATURAL until selectLegalOption runs. It decides which fields collectInput reads
     * and which address type is sent on save, and it is written into the result bundle.
     */
    private var addressOption: DeliveryAddressOption = DeliveryAddressOption.NATURAL

    private fun forwardFormEvent(
        viewModel: DeliveryAddressFormBaseViewModel,
        formEvent: AddressFormEvent,
    ) = handleEvent(formEvent, viewModel, validator)

    private fun forwardCountry(
        viewModel: DeliveryAddressFormBaseViewModel,
        country: Country
    ) = applyCountry(country, viewModel)

    /**
     * The current city text goes along with the postal code. A FillCity event later overwrites the
     * city field with the name it carries.
     */
    private fun onPostalCodeChanged(
        viewModel: DeliveryAddressFormBaseViewModel,
        postalCode: String
    ) = viewModel.loadCitiesFor(postalCode, viewBinding.viewCity.text)

    private fun hideKeyboardOnTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        // Returning false leaves the touch unconsumed, so the root's normal touch handling still
        // runs after the keyboard is hidden.
        hideKeyboard(context, rootView)
        return false
    }

    private fun onForeignCountryClicked(
        viewModel: DeliveryAddressFormBaseViewModel,
        data: SelectableChooserData
    ) = viewModel.openCountriesList("PROVIDE_FOREIGN_DELIVERY_COUNTRY")

    private fun onSubmitClicked(
        viewModel: DeliveryAddressFormBaseViewModel,
        view: View
    ) = submitForm(viewModel, validator )

    fun bindViewModel(
        viewModel: DeliveryAddressFormBaseViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // The owner passed in is expected to be the hosting fragment
        val fragment = lifecycleOwner as Fragment
        // Set from the current country here and updated on every country emission below. This
        // field is what goes into the result bundle.
        isNativeCountry = viewModel.isNativeCountry(viewModel.countryState.value)
        with(fragment) {
            // This collection suspends whenever the view lifecycle drops below STARTED and
            // restarts when it returns, so events are applied to the views only while they are
            // started.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.formEventFlow.collect {
                        forwardFormEvent(viewModel, it)
                    }
                }
            }
            lifecycleScope.launch {
                // Country updates are followed from CREATED, which is earlier than form events.
                // Because countryState exposes a value, each restart of collection delivers the
                // current country again and re-runs the layout setup.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.countryState.collect { country: Country ->
                        this@DeliveryAddressFormView.isNativeCountry = viewModel.isNativeCountry(country)
                        // Reconfiguring the validator for a native or foreign country here means
                        // the next submit checks the fields that fit that country.
                        configureValidator(validator, viewModel.isNativeCountry(country))
                        forwardCountry(viewModel, country)
                    }
                }
            }
        }
        // The listeners are attached right away, while the two collectors above start only once
        // the coroutines run.
        bindListeners(viewModel, validator)
    }

    private fun applyCountry(
        country: Country,
        viewModel: DeliveryAddressFormBaseViewModel
    ) {
        showCountry(country = country)
        // Recomputed from the country argument, independently of the field set in bindViewModel.
        val isNativeCountry = viewModel.isNativeCountry(country)
        when (isNativeCountry) {
            true -> {
                // The postal code and phone formatting, together with the postal-code city lookup,
                // are installed only for a native country.
                setupInputs(viewModel)
            }

            // For a foreign country the native-only fields are hidden and no postal-code listener
            // is set here.
            false -> hideNativeFields()
        }
    }

    /**
     * The native flag comes from the caller, not from the field. Errors are cleared first so
     * messages from the previous option do not stay on screen.
     */
    fun selectLegalOption(isNativeCountry: Boolean) {
        validator.clearErrors()
        applyLayout(isNativeCountry = isNativeCountry)
        addressOption = DeliveryAddressOption.LEGAL
    }

    private fun setupInputs(viewModel: DeliveryAddressFormBaseViewModel) {
        viewBinding.apply {
            setupPostalCodeInput(viewPostalCode)
            setPostalCodeListener(viewModel)
            setupPhoneNumberInput(viewPhoneNumber)
        }
    }

    /**
     * Unlike the legal option, this only changes the label and does not call applyLayout.
     */
    fun selectNaturalOption() {
        validator.clearErrors()
        setOptionLabel(DeliveryAddressOption.NATURAL.toAddressType())
        addressOption = DeliveryAddressOption.NATURAL
    }

    private fun setPostalCodeListener(viewModel: DeliveryAddressFormBaseViewModel) {
        viewBinding.viewPostalCode.doOnPostalCodeChanged { postalCode ->
            onPostalCodeChanged(viewModel, postalCode)
        }
    }

    /**
     * A nullable value that is null leaves its field's existing text untouched, whereas phone,
     * street, house number, postal code and city are always overwritten.
     */
    private fun fillAddress(address: AddressFormViewEntity) {
        viewBinding.apply {
            address.firstName?.let { viewFirstName.setText(it) }
            address.lastName?.let { viewLastName.setText(it) }
            address.companyName?.let { viewCompanyName.setText(it) }
            address.taxId?.let { viewTaxId.setText(it) }
            viewPhoneNumber.setText(address.phoneNumber)
            viewStreet.setText(address.street)
            viewHouseNumber.setText(address.houseNumber)
            address.apartmentNumber?.let { viewApartmentNumber.setText(it) }
            viewPostalCode.setText(address.postalCode)
            viewCity.setText(address.city)
            viewCountry.render(address.countryChooserLayoutState)
        }
    }

    private fun sendAddressResult(
        viewModel: DeliveryAddressFormBaseViewModel,
        addressId: DeliveryAddressId
    ) {
        // Ends the flow through the view model with the bundle built from the id, addressOption
        // and isNativeCountry.
        viewModel.finishWithResult(buildResultBundle(addressId).provideDeliveryAddressResult())
    }

    /**
     * Carries the saved id, the current option and the isNativeCountry flag of the current country.
     */
    private fun buildResultBundle(addressId: DeliveryAddressId): Bundle {
        return DeliveryAddressResult.createBundle(
            addressId = addressId,
            option = addressOption,
            isNative = isNativeCountry
        )
    }

    /**
     * The when is exhaustive over both options, so any new option requires a branch here.
     */
    private fun collectInput(
        country: Country,
    ): AddressFormInput =
        when (addressOption) {
            DeliveryAddressOption.LEGAL -> collectLegalInput(country)
            DeliveryAddressOption.NATURAL -> collectNaturalInput(country)
        }

    /**
     * Legal input sends null first and last names and keeps the company name and tax id.
     */
    private fun collectLegalInput(country: Country): AddressFormInput =
        viewBinding.run {
            AddressFormInput(
                firstName = null,
                lastName = null,
                street = viewStreet.text,
                houseNumber = viewHouseNumber.text,
                apartmentNumber = viewApartmentNumber.text,
                postalCode = viewPostalCode.text,
                city = viewCity.text,
                phoneNumber = readPhoneNumber(viewPhoneNumber),
                companyName = viewCompanyName.text,
                taxId = viewTaxId.text,
                country = country
            )
        }

    /**
     * Natural input reads the names and the company name field but sends a null tax id.
     */
    private fun collectNaturalInput(country: Country): AddressFormInput =
        viewBinding.run {
            AddressFormInput(
                firstName = viewFirstName.text,
                lastName = viewLastName.text,
                street = viewStreet.text,
                houseNumber = viewHouseNumber.text,
                apartmentNumber = viewApartmentNumber.text,
                postalCode = viewPostalCode.text,
                city = viewCity.text,
                phoneNumber = readPhoneNumber(viewPhoneNumber),
                companyName = viewCompanyName.text,
                taxId = null,
                country = country
            )
        }

    private fun handleEvent(
        event: AddressFormEvent,
        viewModel: DeliveryAddressFormBaseViewModel,
        validator: FormValidator
    ) =
        when (event) {
            is AddressFormEvent.SaveAddress -> handleSaveResult(viewModel, event.resource, validator)
            is AddressFormEvent.FillAddress -> fillAddress(event.address)
            is AddressFormEvent.FillCity -> viewBinding.viewCity.setText(event.city.cityName)
        }

    private fun handleSaveResult(
        viewModel: DeliveryAddressFormBaseViewModel,
        resource: SaveDeliveryAddressResource,
        validator: FormValidator
    ) = when (resource) {
        is SaveDeliveryAddressSuccess -> {
            // The result is sent before tracking the submission.
            sendAddressResult(viewModel, resource.address.id)
            viewModel.trackFormSubmitted()
        }

        is SaveDeliveryAddressError -> {
            // Save errors are shown on their fields, and the same errors are mapped to inputs for
            // tracking.
            validator.showErrors(resource.errors)
            viewModel.trackInvalidInputs(validator.invalidInputsOf(resource.errors))
        }
    }

    private fun submitForm(viewModel: DeliveryAddressFormBaseViewModel, formValidator: FormValidator) {
        // Clearing first removes stale errors, including ones shown from a failed save, before the
        // local checks run again.
        formValidator.clearErrors()
        formValidator.validate()
        when (formValidator.isValid()) {
            true -> {
                // The country is read from countryState at the moment of submit, not from what was
                // last rendered.
                viewModel.saveAddress(
                    collectInput(country = viewModel.countryState.value),
                    addressOption.toAddressType()
                )
            }

            // When local validation fails nothing is saved; the failing inputs are only tracked.
            false -> viewModel.trackInvalidInputs(formValidator.invalidInputs())
        }
    }

    private fun bindListeners(viewModel: DeliveryAddressFormBaseViewModel, validator: FormValidator) {
        viewBinding.apply {
            viewCountry.setOnClickListener { data ->
                onForeignCountryClicked(viewModel, data)
            }
            viewSaveButton.setOnClickListener { view ->
                onSubmitClicked(viewModel, view)
            }
            // The listener is on the root view, so touches that reach the root hide the keyboard.
            root.setOnTouchListener { view, event ->
                hideKeyboardOnTouch(view, event)
            }
        }
    }
}
