/*
 * Holds one Label per delivery form field plus the country chooser's layout state. The first name,
 * last name, apartment, company and tax id labels are nullable, and the rest are required.
 */
package com.velvaren.syvazo.address.delivery.form.view

import com.velvaren.syvazo.common.chooser.VelvarenChooserLayoutState
import com.velvaren.syvazo.common.model.Label

data class AddressFormViewEntity(
    val countryChooserLayoutState: VelvarenChooserLayoutState,
    val firstName: Label?,
    val lastName: Label?,
    val street: Label,
    val houseNumber: Label,
    val apartmentNumber: Label?,
    val postalCode: Label,
    val city: Label,
    val phoneNumber: Label,
    val companyName: Label?,
    val taxId: Label?
)
