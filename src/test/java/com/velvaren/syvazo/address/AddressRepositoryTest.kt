/*
 * Exercises the in-memory AddressRepository directly, with no network. Lists are set per delivery
 * type and one address is replaced. The lists and the validity flags are then read back.
 */
package com.velvaren.syvazo.address

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.country.CountryId
import com.velvaren.syvazo.domain.address.country.CountryName
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressType.DOMESTIC
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressType.FOREIGN
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The saved addresses' cache: an edited address keeps its place, and one whose country changed moves lists. */
class AddressRepositoryTest {

    /**
     * Builds addresses that differ only by id, street and country (default PL); the country code
     * doubles as its name.
     */
    private fun address(id: String, street: String, country: String = "PL") = UserDeliveryAddress(
        DeliveryAddressId(id),
        DeliveryAddress(
            ClientName("Jan", "Kowalski"),
            Address(street, "5", null, "00-950", "Warszawa"),
            "500600700",
            Country(CountryId(country), CountryName(country)),
            null,
            null,
        ),
    )

    @Test
    fun anEditedAddressKeepsItsPlaceInTheList() {
        val repository = AddressRepository()
        repository.setDeliveryAddresses(DOMESTIC, listOf(address("a", "Polna"), address("b", "Leśna"), address("c", "Długa")))
        // FOREIGN gets a list too, so both types have been set when isAllValid is asserted.
        repository.setDeliveryAddresses(FOREIGN, emptyList())

        // Same id b under the same type: the new street takes b's slot, giving Polna, Krótka,
        // Długa.
        repository.replaceDeliveryAddress(DOMESTIC, address("b", "Krótka"))

        assertEquals(listOf("Polna", "Krótka", "Długa"), repository.getAddressesByType(DOMESTIC).map { it.address.address.street })
        assertTrue(repository.isAllValid())
    }

    @Test
    fun anAddressMovedAbroadLeavesTheDomesticList() {
        val repository = AddressRepository()
        repository.setDeliveryAddresses(DOMESTIC, listOf(address("a", "Polna"), address("b", "Leśna")))
        repository.setDeliveryAddresses(FOREIGN, listOf(address("c", "Hauptstraße", "DE")))

        // Replacing a under FOREIGN drops it from DOMESTIC, and the foreign list puts it first,
        // giving a, c.
        repository.replaceDeliveryAddress(FOREIGN, address("a", "Rue Lepic", "FR"))

        assertEquals(listOf("b"), repository.getAddressesByType(DOMESTIC).map { it.id.value })
        assertEquals(listOf("a", "c"), repository.getAddressesByType(FOREIGN).map { it.id.value })
        // resetStatuses clears the validity the earlier setDeliveryAddresses calls gave DOMESTIC.
        repository.resetStatuses()
        assertFalse(repository.isValid(DOMESTIC))
    }
}
