/*
 * Deletes delivery addresses optimistically: the cache is updated first, and then each removed
 * address is deleted over the network. A failed network delete puts that one address back into the
 * cache. The cached positions are captured before the removal, because afterwards the original
 * type and index of a removed address could no longer be read. Each network result is wrapped into
 * a Resource stream for the caller.
 */
package com.velvaren.syvazo.address.delivery.list.model

import com.velvaren.syvazo.address.common.model.AddressPosition
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.delivery.common.model.UserDeliveryAddressRepository
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Use case defines the operations that need to be taken when deleting saved delivery addresses.
 * When a deletion fails, the address is put back at its former cached position.
 */
internal class DeleteDeliveryAddress(
    private val cache: AddressRepository,
    private val network: UserDeliveryAddressRepository,
) {

    /**
     * Each address emitted by the cache removal gets its own network delete through flatMap, so
     * the results are merged rather than concatenated.
     */
    fun deleteAddresses(toRemove: Set<UserDeliveryAddress>): Observable<Resource<Unit>> {
        // This must run before removeDeliveryAddresses, because restorePosition relies on this
        // snapshot to find the address's type and index.
        val positionBackups = cache.getAllAddressPositions()
        return cache.removeDeliveryAddresses(toRemove)
            .flatMap { deleteAddress(it, positionBackups) }
    }

    private fun deleteAddress(
        address: UserDeliveryAddress,
        positionBackups: List<AddressPosition>
    ): ObservableSource<Resource<Unit>> {

        // map { } discards the response body so the stream carries Unit. doOnError restores the
        // cache before the error continues on to toResourceObservable.
        val response = network.deleteAddress(address.id).map { }
            .doOnError { rollbackDeletion(address, positionBackups, it) }

        return response.toResourceObservable()
    }

    private fun rollbackDeletion(
        address: UserDeliveryAddress,
        positionBackup: List<AddressPosition>,
        throwable: Throwable
    ) {
        restorePosition(address, positionBackup)
    }

    private fun restorePosition(address: UserDeliveryAddress, positions: List<AddressPosition>) {
        // The backup is matched by address id. If no backup matches, nothing is reinserted. For
        // example, a backup with index 2 puts the address back at index 2 under the backup's type.
        positions.firstOrNull { it.address == address.id }?.let { backup ->
            cache.insertDeliveryAddress(
                type = backup.type,
                address = address,
                index = backup.index
            )
        }
    }
}
