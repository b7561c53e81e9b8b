/*
 * Saves a delivery address remotely, either as a new record or as an update, and mirrors a
 * successful result into the local address store. The remote Single is turned into an Observable
 * of Resource so callers can observe the save's progress and outcome.
 */
package com.velvaren.syvazo.address.delivery.form.model

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.delivery.common.model.UserDeliveryAddressRepository
import com.velvaren.syvazo.domain.address.delivery.CreateDeliveryAddressParams
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressType
import com.velvaren.syvazo.domain.address.delivery.SaveDeliveryAddressResource
import com.velvaren.syvazo.domain.address.delivery.SaveDeliveryAddressSuccess
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource

import io.reactivex.Observable

class SaveAddressUseCase(
    private val localAddressRepository: AddressRepository,
    private val remoteAddressRepository: UserDeliveryAddressRepository
) {

    /**
     * A non-null addressId selects updateAddress and a null one selects createAddress, so editing
     * address 7 updates it while a new form creates one. Both branches are Singles, which makes
     * doOnSuccess valid before toResourceObservable converts the stream.
     */
    fun saveAddress(
        addressParams: CreateDeliveryAddressParams,
        addressType: DeliveryAddressType,
        addressId: DeliveryAddressId?
    ): Observable<Resource<SaveDeliveryAddressResource>> =
        (if (addressId != null) {
            remoteAddressRepository
                .updateAddress(addressId, addressParams)
        } else {
            remoteAddressRepository
                .createAddress(addressParams)
        })
            .doOnSuccess { cacheSavedAddress(addressType, it) }
            .toResourceObservable()

    private fun cacheSavedAddress(type: DeliveryAddressType, resource: SaveDeliveryAddressResource) {
        // Any resource other than SaveDeliveryAddressSuccess leaves the local store unchanged; a
        // success replaces the stored address for that type.
        if (resource is SaveDeliveryAddressSuccess) {
            localAddressRepository
                .replaceDeliveryAddress(
                    type = type,
                    address = resource.address
                )
        }
    }
}
