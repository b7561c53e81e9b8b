/*
 * Turns a user's delivery address into a swipeable list item made of two parts: an overview
 * content part built from labels and an options part with edit and delete. Each callback is
 * wrapped in a no-argument lambda that closes over the address, so the view can fire it without
 * knowing which address it belongs to. The country repository decides whether the details line is
 * produced.
 */
package com.velvaren.syvazo.address.delivery.list.viewmodel

import com.velvaren.syvazo.address.R
import com.velvaren.syvazo.address.common.view.list.AddressItemViewEntity
import com.velvaren.syvazo.address.common.view.list.SwappableModifyContentItemViewEntity
import com.velvaren.syvazo.address.common.view.list.SwappableOverviewContentItemViewEntity
import com.velvaren.syvazo.address.country.model.NativeCountryRepository
import com.velvaren.syvazo.common.DisplayableAddress
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.extension.capitalize
import com.velvaren.syvazo.extension.chunkByThree

internal class DeliveryAddressViewEntityFactory(
    private val repository: NativeCountryRepository
) {

    fun createViewEntity(
        address: UserDeliveryAddress,
        isSelected: Boolean,
        isAddressSelectable: Boolean,
        selectAction: (UserDeliveryAddress) -> Unit,
        editAction: (UserDeliveryAddress) -> Unit,
        startDeleteAction: (UserDeliveryAddress) -> Unit,
        cancelDeletingAction: (UserDeliveryAddress) -> Unit
    ): AddressItemViewEntity {
        val deliveryAddress = address.address
        val displayableAddress = DisplayableAddress(deliveryAddress.address)

        val contentView = SwappableOverviewContentItemViewEntity(
            nameSurname = Label.fromString(deliveryAddress.clientName?.value.orEmpty()),
            address = displayableAddress.asLabel(),
            label = deliveryAddress.companyName?.let {
                Label.fromString(it)
            },
            phone = createPhoneLabel(deliveryAddress.phoneNumber),
            details = createDetailsLabel(deliveryAddress),
            msisdnVerificationStatus = address.address.msisdn?.let {
                Label.fromResource(R.string.address_msisdn, it)
            },
            isAddressSelected = isSelected,
            isAddressSelectable = isAddressSelectable,
            selectAction = { selectAction(address) },
            cancelDeletingAction = { cancelDeletingAction(address) }
        )
        // Options side of the swipe: deleting only starts here, while cancelling sits on the
        // content side.
        val optionsView = SwappableModifyContentItemViewEntity(
            editAction = { editAction(address) },
            deleteAction = { startDeleteAction(address) }
        )
        return AddressItemViewEntity(contentView, optionsView)
    }

    fun createPhoneLabel(phoneNumber: String): Label {
        // Digits are grouped by chunkByThree before going into the phone number string resource.
        val label = Label.fromResource(R.string.address_phone_number, phoneNumber.chunkByThree())
        return label
    }

    // Country line is shown only for addresses outside the native country
    fun createDetailsLabel(deliveryAddress: DeliveryAddress): Label? {
        // The capitalised name and label are built before the native check, so this work happens
        // even when null is returned.
        val details = deliveryAddress.country.name.value.capitalize()
        val address2Content = Label.fromString(details)
        return if (
            repository.isNative(deliveryAddress.country)
                .not()
        ) {
            address2Content
        } else {
            null
        }
    }
}
