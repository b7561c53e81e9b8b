/*
 * Adapts a user delivery address to the detailed address labels. The phone label carries the full
 * text of street, building, postal code and city. The tax id label combines the address phone
 * number with the tax id when one is present. The secondary label shows the company name only for
 * addresses that carry a tax id.
 */
package com.velvaren.syvazo.common

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress

internal class DetailedDeliveryAddress(
    private val address: UserDeliveryAddress,
) : DetailedAddress() {

    override fun getPhoneLabel(phoneFormatter: Int): Label {
        val fullAddress = with(address) { fullAddress(this) }
        return fullAddress.toLabel()
    }

    override fun getTaxIdLabel(
        taxIdFormatter: Int,
        phoneFormatter: Int,
        detailsFormatter: Int,
    ): Label? =
        address.run {
            val name = this.address.phoneNumber
            val taxId = this.address.taxId
            // With a tax id, the details format gets two arguments: the phone number, then the tax
            // id. Without one, the phone format gets only the phone number.
            if (taxId != null) {
                Label.format(detailsFormatter, name, taxId)
            } else {
                Label.format(phoneFormatter, name)
            }
        }

    override val titleLabel: Label?
        get() = DisplayableDeliveryTitle(address).label

    override val secondaryLabel: Label?
        get() = address.takeIf { it.address.taxId != null }
            ?.let {
                address.run { companyName(this) }?.toLabel()
            }

    private fun streetAndBuilding(userDeliveryAddress: UserDeliveryAddress): String =
        with(userDeliveryAddress.address.address) {
            "$street ${userDeliveryAddress.run { buildingNumberText(this) }}"
        }

    private fun companyName(userDeliveryAddress: UserDeliveryAddress) =
        userDeliveryAddress.address.companyName

    private fun fullAddress(userDeliveryAddress: UserDeliveryAddress): String =
        userDeliveryAddress.run {
            "${streetAndBuilding(this)}, ${postalCodeAndCity(this)}"
        }

    private fun buildingNumberText(userDeliveryAddress: UserDeliveryAddress): String =
        userDeliveryAddress
            .address
            .address
            .formatBuildingNumber()

    private fun postalCodeAndCity(userDeliveryAddress: UserDeliveryAddress): String =
        userDeliveryAddress
            .address
            .address
            .run { "$postalCode $city" }
}
