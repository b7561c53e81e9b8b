package com.velvaren.syvazo.address.delivery.form.view

import android.content.Context
import android.text.InputType
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.address.R
import com.velvaren.syvazo.address.databinding.MeaAddressFragmentDeliveryAddressInvoiceAndForeignBinding
import com.velvaren.syvazo.address.delivery.form.view.formview.DeliveryAddressFormInvoiceAndForeignView
import com.velvaren.syvazo.common.R as commonR
import syvazo.AddressForm
import syvazo.CountryChooserState
import syvazo.CountryOption
import syvazo.CountryParcelable
import syvazo.DeliveryAddressArgs
import syvazo.ForeignAddressViewModel
import syvazo.FormConfig
import syvazo.FragmentResult
import syvazo.LayoutConfig
import syvazo.StringResource
import org.koin.android.ext.android.inject

/**
 * Fragment for the delivery foreign address form screen.
 *
 * Extends [DeliveryAddressFormFragment] for the foreign address.
 */
class DeliveryForeignAddressFormFragment : DeliveryAddressFormFragment() {

    private val viewBinding by viewBinding(MeaAddressFragmentDeliveryAddressInvoiceAndForeignBinding::bind)

    val viewModel: ForeignAddressViewModel by inject()

    override fun onFragmentResult(result: FragmentResult) {
        super.onFragmentResult(result)
        // This key must match the one passed to createCountryPickerRequest when the chooser is
        // clicked.
        if (result.requestKey == "PROVIDE_FOREIGN_DELIVERY_COUNTRY") {
            with(result.bundle) {
                // A missing parcelable or a null country is ignored, and the selection is left
                // unchanged.
                getParcelable<CountryParcelable>("COUNTRY_SELECTED_BY_USER")?.let {
                    it.country?.let { country ->
                        getFormViewModel().selectCountry(country)
                    }
                }
            }
        }
    }

    override fun bindForm(form: AddressForm, context: Context) {
        with(form as DeliveryAddressFormInvoiceAndForeignView) {
            // Foreign phone numbers and postal codes are checked against their own regexes.
            phoneNumberEditText.setValidationRegex(context.getString(commonR.string.regexp_foreign_phone_number))
            postalCodeEditText.setValidationRegex(context.getString(commonR.string.regexp_address_foreign_postal_code))
            // Plain text input allows letters in the postal code.
            postalCodeEditText.setInputType(InputType.TYPE_CLASS_TEXT)
            countryChooser.setOnClickListener {
                // The picker's result comes back through onFragmentResult under this request key.
                viewModel.navigate(
                    getFormViewModel().createCountryPickerRequest("PROVIDE_FOREIGN_DELIVERY_COUNTRY")
                )
            }
        }
    }

    override fun getLayoutConfig(): LayoutConfig =
        LayoutConfig(R.layout.mea_address_fragment_delivery_address_invoice_and_foreign)

    override fun onAttachContext(context: Context) {
        super.onAttachContext(context)

        attachForm(viewBinding.viewDeliveryAddressInvoiceAndForeignForm)

        getSharedViewModel().setFormConfig(
            FormConfig(
                addressType = StringResource.resource(R.string.address_type_foreign)
            )
        )

        // Each selected-country event refreshes the chooser, including a selection made from the
        // picker result.
        observeEvent(
            event = getFormViewModel().selectedCountry(),
            onEvent = { country ->
                showSelectedCountry(country)
            }
        )
    }

    private fun showSelectedCountry(country: CountryOption) {
        // The country's display name is shown as a raw string, not a resource.
        viewBinding.viewDeliveryAddressInvoiceAndForeignForm.countryChooser.bind(
            state = CountryChooserState(
                header = StringResource.resource(R.string.address_country_header),
                value = StringResource.string(country.info.displayName)
            )
        )
    }

    companion object {
        /** Creates a new instance of [DeliveryForeignAddressFormFragment] with the given arguments. */
        fun newInstance(args: DeliveryAddressArgs): DeliveryForeignAddressFormFragment =
            DeliveryForeignAddressFormFragment().apply {
                setAddressArgs(args)
            }
    }
}
