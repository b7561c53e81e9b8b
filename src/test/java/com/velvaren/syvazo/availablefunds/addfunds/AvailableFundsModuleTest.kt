/*
 * Builds the top-up form from a Koin application that holds only the available funds module and
 * records, in order, each card number and PIN pair its add action passes on, so the list shows
 * that typed numbers are wrapped, a whitespace-only PIN arrives as null and a filled PIN is
 * wrapped.
 */
package com.velvaren.syvazo.availablefunds.addfunds

import com.velvaren.syvazo.availablefunds.addfunds.viewentity.AvailableFundsTopUpFormViewEntityFactory
import com.velvaren.syvazo.availablefunds.getAvailableFundsModule
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsCardNumber
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsCardPin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner

/** The available funds module's top-up form: the typed card goes to the top-up, a blank PIN as none. */
@RunWith(RobolectricTestRunner::class)
class AvailableFundsModuleTest {
    @Test
    fun theTopUpFormSendsTheCardAndNoBlankPin() {
        val koin = koinApplication { modules(getAvailableFundsModule()) }.koin
        val sent = mutableListOf<Pair<AvailableFundsCardNumber, AvailableFundsCardPin?>>()
        // Only the second argument, the callback that receives number and PIN, is observed; the
        // last callback does nothing and the first argument is simply passed as true.
        val form = koin.get<AvailableFundsTopUpFormViewEntityFactory>().create(true, { number, pin -> sent += number to pin }, {})

        form.addButtonAction("6001", "  ")
        form.addButtonAction("6002", "1234")

        assertEquals(
            listOf(AvailableFundsCardNumber("6001") to null, AvailableFundsCardNumber("6002") to AvailableFundsCardPin("1234")),
            sent,
        )
    }
}
