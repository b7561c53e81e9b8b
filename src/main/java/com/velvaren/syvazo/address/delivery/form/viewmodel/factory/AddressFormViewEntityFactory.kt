/*
 * Maps a saved delivery address into the view entity that pre-fills the address form. The country
 * chooser always shows the same hint resource as its title and the country name as its subtitle.
 * The other fields become labels, and the optional ones stay null when the address lacks them.
 */
package com.velvaren.syvazo.address.delivery.form.viewmodel.factory

import com.velvaren.syvazo.address.R
import com.velvaren.syvazo.address.delivery.form.view.AddressFormViewEntity
import com.velvaren.syvazo.common.chooser.ChooserTypeface
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayoutState
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress

/**
 * Factory responsible for creating [AddressFormViewEntity] from [UserDeliveryAddress].
 */
class AddressFormViewEntityFactory {

    /**
     * Inside run the receiver is the address's inner address, so this.address reaches a further
     * nested object that holds street, building number, apartment, postal code and city.
     */
    fun createFormViewEntity(address: UserDeliveryAddress): AddressFormViewEntity = address.address.run {
        AddressFormViewEntity(
            countryChooserLayoutState = VelvarenChooserLayoutState(
                optionTitle = Label.fromResource(R.string.address_form_chooser_hint),
                optionSubtitle = Label.fromText(country.name.value),
                optionTypeface = ChooserTypeface.FONT_REGULAR,
            ),
            firstName = clientName?.firstName?.toLabel(),
            lastName = clientName?.lastName?.toLabel(),
            street = this.address.street.toLabel(),
            houseNumber = this.address.buildingNumber.toLabel(),
            apartmentNumber = this.address.apartmentNumber?.toLabel(),
            postalCode = this.address.postalCode.toLabel(),
            city = this.address.city.toLabel(),
            phoneNumber = phoneNumber.toLabel(),
            companyName = companyName?.toLabel(),
            taxId = taxId?.toLabel(),
        )
    }
}
