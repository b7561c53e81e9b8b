package com.velvaren.syvazo.address.delivery.form.view

import android.content.Context
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.address.R
import com.velvaren.syvazo.address.databinding.MeaAddressFragmentDeliveryAddressDomesticBinding
import com.velvaren.syvazo.address.delivery.form.view.formview.DeliveryAddressFormDomesticView
import syvazo.AddressForm
import syvazo.AddressFormState
import syvazo.DeliveryAddressArgs
import syvazo.DomesticAddress
import syvazo.ForeignAddress
import syvazo.FormConfig
import syvazo.LayoutConfig
import syvazo.PostalCodeFilters
import syvazo.PreValidationActions
import syvazo.StringResource
import syvazo.gone
import syvazo.onTextCommitted

/**
 * Fragment for the delivery domestic address form screen.
 *
 * Extends [DeliveryAddressFormFragment] for the domestic address.
 */
class DeliveryDomesticAddressFormFragment : DeliveryAddressFormFragment() {

    private val viewBinding by viewBinding(MeaAddressFragmentDeliveryAddressDomesticBinding::bind)

    override fun bindForm(form: AddressForm, context: Context) {
        // The attached form must be a DeliveryAddressFormDomesticView, or this cast throws.
        with(form as DeliveryAddressFormDomesticView) {
            postalCodeEditText.editText.filters = PostalCodeFilters.provide()
            // On commit, the postal code and the current city text are passed on, and then the
            // form is reloaded from the postal code.
            postalCodeEditText.onTextCommitted {
                getFormViewModel().onPostalCodeChanged(it, cityEditText.text)
                reloadFormFromPostalCode()
            }
            // The country chooser is hidden on the domestic form.
            countryChooser.gone()
            // Validation sees the phone number with surrounding and inner whitespace removed.
            phoneNumberEditText.setPreValidationActions(
                listOf(PreValidationActions.trim(), PreValidationActions.removeWhitespace())
            )
        }
    }

    override fun getLayoutConfig(): LayoutConfig = LayoutConfig(R.layout.mea_address_fragment_delivery_address_domestic)

    override fun onAttachContext(context: Context) {
        super.onAttachContext(context)

        // The form is attached before the config is set and before form data is observed.
        attachForm(viewBinding.viewDeliveryAddressDomesticForm)

        getSharedViewModel().setFormConfig(
            FormConfig(
                addressType = resolveAddressType()
            )
        )

        observeData(
            flow = getFormViewModel().formData(),
            onData = { field -> applyFormState(AddressFormState.from(field)) }
        )
    }

    private fun resolveAddressType(): StringResource {
        // Only a domestic invoice address gets the invoice label; foreign arguments always get the
        // delivery label.
        return when (val address = getAddressArgs()) {
            is DomesticAddress -> {
                if (address.options.isInvoice) {
                    StringResource.resource(R.string.address_type_invoice)
                } else {
                    StringResource.resource(R.string.address_type_delivery)
                }
            }

            is ForeignAddress -> {
                StringResource.resource(R.string.address_type_delivery)
            }
        }
    }

    companion object {
        /** Creates a new instance of [DeliveryDomesticAddressFormFragment] with the given arguments. */
        fun newInstance(args: DeliveryAddressArgs): DeliveryDomesticAddressFormFragment =
            DeliveryDomesticAddressFormFragment().apply {
                setAddressArgs(args)
            }
    }
}
