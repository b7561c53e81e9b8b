package com.velvaren.syvazo.address.delivery.form.viewmodel.event

import com.velvaren.syvazo.address.cities.view.viewentity.CityViewEntity
import com.velvaren.syvazo.address.delivery.form.view.AddressFormViewEntity
import com.velvaren.syvazo.domain.address.delivery.SaveDeliveryAddressResource

/**
 * What the delivery address form view is told to do: show the outcome of a save, fill the form
 * with a saved address, or fill in the city found for the postal code.
 */
sealed interface AddressFormEvent {
    data class SaveAddress(val resource: SaveDeliveryAddressResource) : AddressFormEvent

    data class FillAddress(val address: AddressFormViewEntity) : AddressFormEvent

    data class FillCity(val city: CityViewEntity) : AddressFormEvent
}
