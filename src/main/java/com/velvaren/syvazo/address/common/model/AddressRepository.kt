/*
 * Keeps an in-memory copy of the user's domestic and foreign delivery addresses and invoices, each
 * with a status. The set methods raise a status to VALID, and clear or resetStatuses return it to
 * UNINITIALIZED. Callers load lists through the set methods, read them through lookups by id or
 * position, and edit them with replace, insert and remove calls that match entries by id only.
 * Replace calls read the old index first, remove every entry with that id, then insert at that
 * index, so an edited entry keeps its place. The removals that return Observable change the lists
 * only when subscribed.
 */
package com.velvaren.syvazo.address.common.model

import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressType
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddress
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings

import io.reactivex.Observable

import java.util.concurrent.CopyOnWriteArrayList

class AddressRepository {

    /**
     * Handed out as live lists by getAddressesByType, so edits through that result change the
     * repository; the set methods refill these lists in place rather than swapping them.
     */
    private val domesticAddresses: MutableList<UserDeliveryAddress> = mutableListOf()
    private val foreignAddresses: MutableList<UserDeliveryAddress> = mutableListOf()
    private val invoices: CopyOnWriteArrayList<UserInvoice> = CopyOnWriteArrayList()

    /**
     * Only setDeliveryAddresses and setInvoices raise a status to VALID; clear and resetStatuses
     * drop all three back to UNINITIALIZED.
     */
    private var domesticStatus = Status.UNINITIALIZED
    private var foreignStatus = Status.UNINITIALIZED
    private var invoicesStatus = Status.UNINITIALIZED

    /**
     * Returns the stored list itself, so callers see later changes and their own edits reach the
     * repository.
     */
    fun getAddressesByType(type: DeliveryAddressType) = when (type) {
        DeliveryAddressType.DOMESTIC -> domesticAddresses
        DeliveryAddressType.FOREIGN -> foreignAddresses
    }

    /**
     * Builds a new list with domestic entries first, so id lookups over it find a domestic match
     * before a foreign one.
     */
    fun getAllDeliveryAddresses(): List<UserDeliveryAddress> = domesticAddresses + foreignAddresses

    fun findDeliveryAddressById(addressId: DeliveryAddressId): UserDeliveryAddress? = getAllDeliveryAddresses().firstOrNull { it.id == addressId }

    fun getDeliveryFavouritesSettings() = DeliveryFavouritesSettings(
        domesticAddresses,
        foreignAddresses
    )

    fun findInvoiceById(invoiceId: InvoiceId) = invoices.firstOrNull { it.id == invoiceId }

    fun getInvoiceFavouritesSettings() = InvoiceFavouritesSettings(invoices)

    fun getInvoices(): List<UserInvoice> = invoices

    fun indexOfInvoice(invoice: UserInvoice) = invoices.indexOfFirst { it.id == invoice.id }

    /**
     * Matches by id, so an edited address whose id is unchanged is still found; gives -1 when
     * absent.
     */
    fun indexOfDeliveryAddress(
        addresses: List<UserDeliveryAddress>,
        address: UserDeliveryAddress
    ) = addresses.indexOfFirst { it.id == address.id }

    /**
     * Domestic positions come first, and each index counts within its own type's list, so a
     * domestic and a foreign position can share an index.
     */
    fun getAllAddressPositions(): List<AddressPosition> = getDomesticAddressPositions() + getForeignAddressPositions()

    fun getDomesticAddressPositions(): List<AddressPosition> {
        val addresses = getAddressesByType(DeliveryAddressType.DOMESTIC)
        return addresses.map {
            AddressPosition(DeliveryAddressType.DOMESTIC, it.id, addresses.indexOf(it))
        }
    }

    fun getForeignAddressPositions(): List<AddressPosition> {
        val addresses = getAddressesByType(DeliveryAddressType.FOREIGN)
        return addresses.map {
            AddressPosition(DeliveryAddressType.FOREIGN, it.id, addresses.indexOf(it))
        }
    }

    /**
     * True only when a stored address has the same id and isCurrentAddressModified is false, that
     * is, when its address content differs from the stored one.
     */
    fun isCurrentAddressNew(currentAddress: CurrentUserDeliveryAddress) = containsCurrentAddress(currentAddress) && isCurrentAddressModified(currentAddress).not()

    fun containsCurrentAddress(currentUserDeliveryAddress: CurrentUserDeliveryAddress) = getAllDeliveryAddresses().any { it.id == currentUserDeliveryAddress.id }

    /**
     * Gives true when the current address content equals the stored one by ==; with no stored
     * match it compares against null, so it is true only if the current value or its address is
     * null too.
     */
    fun isCurrentAddressModified(currentAddress: CurrentUserDeliveryAddress): Boolean {
        val address = getAllDeliveryAddresses().firstOrNull { it.id == currentAddress.id }
        return isDeliveryContentEqual(currentAddress.value?.address, address?.address)
    }

    /**
     * True when an invoice with this id is stored and its invoice content differs from the stored
     * one's.
     */
    fun isInvoiceNew(invoice: UserInvoice) = containsInvoice(invoice) && isInvoiceUnchanged(invoice).not()

    fun containsInvoice(invoice: UserInvoice) = invoices.any { it.id == invoice.id }

    fun isInvoiceUnchanged(userInvoice: UserInvoice): Boolean {
        val invoice = invoices.firstOrNull { it.id == userInvoice.id }
        return isInvoiceContentEqual(userInvoice, invoice)
    }

    /**
     * Any status other than VALID, including UNINITIALIZED, counts as not valid.
     */
    fun isNotValid(type: DeliveryAddressType) = isValid(type).not()

    fun isAnyTypeNotValid() = isNotValid(DeliveryAddressType.DOMESTIC) || isNotValid(DeliveryAddressType.FOREIGN)

    fun isValid(type: DeliveryAddressType) = (
        when (type) {
            DeliveryAddressType.DOMESTIC -> domesticStatus
            DeliveryAddressType.FOREIGN -> foreignStatus
        }
        ) == Status.VALID

    fun isAllValid() = domesticStatus == Status.VALID && foreignStatus == Status.VALID

    /**
     * Checks UNINITIALIZED alone, while isAnyTypeNotValid counts any status but VALID.
     */
    fun isAnyUninitialized() = domesticStatus == Status.UNINITIALIZED || foreignStatus == Status.UNINITIALIZED

    fun isInvoicesValid() = invoicesStatus == Status.VALID

    fun isInvoicesInvalid() = invoicesStatus == Status.INVALID

    fun isInvoicesUninitialized() = invoicesStatus == Status.UNINITIALIZED

    /**
     * The old index must be read before the removals; an absent id gives -1, getSafeIndex turns it
     * into null and the address goes to the front. Example: [A, B, C] with B edited gives index 1,
     * [A, C] after removal, then [A, B', C].
     */
    fun replaceDeliveryAddress(type: DeliveryAddressType, address: UserDeliveryAddress) {
        val addresses = getAddressesByType(type)
        val oldIndex = indexOfDeliveryAddress(addresses, address)
        removeAddressFromList(addresses, address)
        // Clears the id from the opposite list as well, so after this call the address is held
        // only under the given type.
        removeDeliveryAddress(type, address)
        insertDeliveryAddress(type, address, oldIndex)
    }

    /**
     * Refills the existing list in place, keeping any reference from getAddressesByType current,
     * and marks this type VALID even when the list is empty.
     */
    fun setDeliveryAddresses(type: DeliveryAddressType, addresses: List<UserDeliveryAddress>) {
        val addressList = getAddressesByType(type)
        addressList.clear()
        addressList.addAll(addresses)
        when (type) {
            DeliveryAddressType.DOMESTIC -> { domesticStatus = Status.VALID }
            DeliveryAddressType.FOREIGN -> { foreignStatus = Status.VALID }
        }
    }

    fun setDeliveryFavourites(deliveryFavourites: DeliveryFavouritesSettings) {
        setDeliveryAddresses(DeliveryAddressType.DOMESTIC, deliveryFavourites.deliveryAddresses)
        setDeliveryAddresses(DeliveryAddressType.FOREIGN, deliveryFavourites.deliveryForeignAddresses)
    }

    /**
     * Keeps the invoice's place as replaceDeliveryAddress does; an unknown id gives -1 and the
     * invoice is inserted at index 0.
     */
    fun replaceInvoice(invoice: UserInvoice) {
        val oldIndex = indexOfInvoice(invoice)
        removeInvoice(invoice)
        insertInvoice(invoice, oldIndex)
    }

    /**
     * Clears and refills the same list, so a list returned by getInvoices keeps showing current
     * data, then marks invoices VALID.
     */
    fun setInvoices(invoices: List<UserInvoice>) {
        this.invoices.clear()
        this.invoices.addAll(invoices)
        invoicesStatus = Status.VALID
    }

    // Clamps an index past the end of the list to its size
    private fun getSafeIndex(items: List<*>, index: Int): Int? = if (index > items.size) items.size else index.takeIf { it >= 0 }

    /**
     * An index past the end appends; a negative index makes getSafeIndex return null and the
     * address goes to index 0. Example: with 3 entries, index 5 inserts at 3 and index -1 at 0.
     */
    fun insertDeliveryAddress(
        type: DeliveryAddressType,
        address: UserDeliveryAddress,
        index: Int
    ) = getAddressesByType(type).add(getSafeIndex(getAddressesByType(type), index) ?: 0, address)

    fun insertInvoice(invoice: UserInvoice, oldIndex: Int) {
        val safeIndex = getSafeIndex(invoices, oldIndex)
        safeIndex?.let { invoices.add(it, invoice) } ?: invoices.add(0, invoice)
    }

    fun clear() {
        domesticAddresses.clear()
        domesticStatus = Status.UNINITIALIZED
        foreignAddresses.clear()
        foreignStatus = Status.UNINITIALIZED
        invoices.clear()
        invoicesStatus = Status.UNINITIALIZED
    }

    /**
     * Keeps all stored entries but marks every status UNINITIALIZED, so isAnyUninitialized and
     * isInvoicesUninitialized are true until the next set call.
     */
    fun resetStatuses() {
        domesticStatus = Status.UNINITIALIZED
        foreignStatus = Status.UNINITIALIZED
        invoicesStatus = Status.UNINITIALIZED
    }

    /**
     * Nothing is removed when this is called; each subscription removes all given ids from both
     * lists, then emits each address in the set's iteration order.
     */
    fun removeDeliveryAddresses(deliveryAddresses: Set<UserDeliveryAddress>): Observable<UserDeliveryAddress> = Observable.fromIterable(deliveryAddresses).doOnSubscribe {
        removeDeliveryAddressesByIds(deliveryAddresses.map { it.id })
    }

    /**
     * Removes every entry with the same id, not just the first, and does nothing if none match.
     */
    private fun removeAddressFromList(
        addresses: MutableList<UserDeliveryAddress>,
        address: UserDeliveryAddress
    ) { addresses.removeAll { it.id == address.id } }

    private fun removeDeliveryAddress(
        type: DeliveryAddressType,
        address: UserDeliveryAddress
    ) { removeAddressFromList(getAddressesByType(type.other()), address) }

    /**
     * Deletes from both type lists, so callers need not know each address's type.
     */
    fun removeDeliveryAddressesByIds(ids: List<DeliveryAddressId>) {
        domesticAddresses.removeAll { ids.contains(it.id) }
        foreignAddresses.removeAll { ids.contains(it.id) }
    }

    fun removeInvoice(invoice: UserInvoice) { invoices.removeAll { it.id == invoice.id } }

    /**
     * As in removeDeliveryAddresses, the invoice list changes only when the result is subscribed.
     */
    fun removeInvoices(invoices: Set<UserInvoice>): Observable<UserInvoice> = Observable.fromIterable(invoices).doOnSubscribe {
        removeInvoicesByIds(invoices.map { it.id })
    }

    private fun removeInvoicesByIds(ids: List<InvoiceId>) { invoices.removeAll { ids.contains(it.id) } }

    /**
     * Uses == on the address values, so two nulls count as equal.
     */
    private fun isDeliveryContentEqual(first: DeliveryAddress?, second: DeliveryAddress?) = first == second

    /**
     * Compares only the invoice field; with no stored invoice the comparison is against null, so
     * it matches only an invoice field that is null.
     */
    private fun isInvoiceContentEqual(first: UserInvoice, second: UserInvoice?) = first.invoice == second?.invoice

    /** The list an address of this type is not in: a replaced address may have changed its type. */
    private fun DeliveryAddressType.other() = when (this) {
        DeliveryAddressType.DOMESTIC -> DeliveryAddressType.FOREIGN
        DeliveryAddressType.FOREIGN -> DeliveryAddressType.DOMESTIC
    }
}
