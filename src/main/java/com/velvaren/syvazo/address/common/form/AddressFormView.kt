package com.velvaren.syvazo.address.common.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayout
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayoutState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.validation.FormValidator
import com.velvaren.syvazo.common.view.view.VelvarenEditText
import com.velvaren.syvazo.domain.address.AddressType
import com.velvaren.syvazo.domain.address.country.Country

/**
 * The base of the address forms: the fields of an address (a person's names or a company's name and
 * tax id, street, house and apartment number, postal code, city, phone, country) and the save
 * button, with the rules that the form's [FormValidator] checks: each field shown is required but
 * the apartment number; in the native country the postal code and phone number follow its formats.
 */
open class AddressFormView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    protected val viewBinding = AddressFormBinding(LayoutInflater.from(context).inflate(R.layout.mea_address_layout_address_form, this, true))

    protected fun createValidator(): FormValidator {
        with(viewBinding) {
            listOf(viewFirstName, viewLastName, viewCompanyName, viewTaxId, viewStreet, viewHouseNumber, viewPostalCode, viewCity, viewPhoneNumber)
                .forEach { it.applyRequiredAndRegexIfNeeded(required = true) }
        }
        setOptionLabel(AddressType.NATURAL_DELIVERY)
        return FormValidator(this)
    }

    /** Gives the postal code and phone number the formats of the native country, or of any country. */
    protected fun configureValidator(validator: FormValidator, isNativeCountry: Boolean) {
        validator.clearErrors()
        val postalCode = if (isNativeCountry) R.string.regexp_address_postal_code else R.string.regexp_address_foreign_postal_code
        val phone = if (isNativeCountry) R.string.regexp_phone_number else R.string.regexp_foreign_phone_number
        viewBinding.viewPostalCode.setValidationRegex(postalCode, Label.fromRes(R.string.address_postal_code_error))
        viewBinding.viewPhoneNumber.setValidationRegex(phone, Label.fromRes(R.string.ui_core_validation_phone_number_error))
    }

    protected fun showCountry(country: Country) = viewBinding.viewCountry.render(
        VelvarenChooserLayoutState(optionTitle = Label.fromRes(R.string.address_country_header), optionSubtitle = Label.fromText(country.name.value))
    )

    /** Abroad the postal code is plain text: the native code's digits and dash don't apply. */
    protected fun hideNativeFields() {
        viewBinding.viewPostalCode.editText.inputType = android.text.InputType.TYPE_CLASS_TEXT
    }

    /** Shows a company's fields (its name, and its tax id, which abroad may be left out). */
    protected fun applyLayout(isNativeCountry: Boolean) {
        setOptionLabel(AddressType.LEGAL_DELIVERY)
        viewBinding.viewTaxId.applyRequiredAndRegexIfNeeded(required = isNativeCountry)
    }

    /** Shows the fields of the kind of address [type] is: a company's name and tax id, or a person's names. */
    protected fun setOptionLabel(type: AddressType) {
        val isLegal = type == AddressType.LEGAL_DELIVERY || type == AddressType.LEGAL_INVOICE
        with(viewBinding) {
            listOf(viewFirstName, viewLastName).forEach { it.visibility = if (isLegal) View.GONE else View.VISIBLE }
            listOf(viewCompanyName, viewTaxId).forEach { it.visibility = if (isLegal) View.VISIBLE else View.GONE }
        }
    }

    /** The views of [R.layout.mea_address_layout_address_form]. */
    class AddressFormBinding(val root: View) {
        val viewFirstName: VelvarenEditText = root.requireViewById<VelvarenEditText>(R.id.address_form_first_name)
        val viewLastName: VelvarenEditText = root.requireViewById<VelvarenEditText>(R.id.address_form_last_name)
        val viewCompanyName: VelvarenEditText = root.requireViewById<VelvarenEditText>(R.id.address_form_company_name)
        val viewTaxId: VelvarenEditText = root.requireViewById<VelvarenEditText>(R.id.address_form_tax_id)
        val viewStreet: VelvarenEditText = root.requireViewById<VelvarenEditText>(R.id.address_form_street)
        val viewHouseNumber: VelvarenEditText = root.requireViewById<VelvarenEditText>(R.id.address_form_house_number)
        val viewApartmentNumber: VelvarenEditText = root.requireViewById<VelvarenEditText>(R.id.address_form_apartment_number)
        val viewPostalCode: VelvarenEditText = root.requireViewById<VelvarenEditText>(R.id.address_form_postal_code)
        val viewCity: VelvarenEditText = root.requireViewById<VelvarenEditText>(R.id.address_form_city)
        val viewPhoneNumber: VelvarenEditText = root.requireViewById<VelvarenEditText>(R.id.address_form_phone_number)
        val viewCountry: VelvarenChooserLayout = root.requireViewById<VelvarenChooserLayout>(R.id.address_form_country)
        val viewSaveButton: Button = root.requireViewById<Button>(R.id.address_form_save)
    }
}
