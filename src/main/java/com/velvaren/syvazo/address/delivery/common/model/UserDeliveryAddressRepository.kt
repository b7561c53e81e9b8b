/*
 * Passes delivery-address create, delete, fetch and update requests on to Network and returns its
 * reactive results. The only changes it adds are the io scheduler and, for fetches, a cast of the
 * emitted list.
 */
package com.velvaren.syvazo.address.delivery.common.model

import com.velvaren.syvazo.domain.address.delivery.CreateDeliveryAddressParams
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressType
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.SaveDeliveryAddressResource
import com.velvaren.syvazo.network.Network

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Wraps Network for delivery addresses. Every call is subscribed on Schedulers.io(), so callers do
 * not choose a scheduler.
 */
class UserDeliveryAddressRepository(
    private val network: Network
) {

    /**
     * Only this method declares its return type; the other three return whatever type Network's
     * matching call produces.
     */
    fun createAddress(addressParams: CreateDeliveryAddressParams): Single<SaveDeliveryAddressResource> =
        network
            .createDeliveryAddress(addressParams)
            .subscribeOn(Schedulers.io())

    fun deleteAddress(addressId: DeliveryAddressId) =
        network
            .deleteDeliveryAddress(addressId)
            .subscribeOn(Schedulers.io())

    /**
     * The cast only checks that the emitted value is a List, because element types are erased at
     * runtime.
     */
    fun getAddressesByType(type: DeliveryAddressType) =
        network
            .fetchDeliveryAddresses(type)
            .map { @Suppress("UNCHECKED_CAST") (it as List<UserDeliveryAddress>) }
            .subscribeOn(Schedulers.io())

    /**
     * Sends the same params type as createAddress, with the id choosing which stored address is
     * overwritten.
     */
    fun updateAddress(
        addressId: DeliveryAddressId,
        addressParams: CreateDeliveryAddressParams
    ) = network
        .updateDeliveryAddress(addressId, addressParams)
        .subscribeOn(Schedulers.io())
}
