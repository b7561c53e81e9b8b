/*
 * Builds a funds UI state with equal total and remaining funds and reads expiringFraction. For
 * example, 25 expiring of 100 gives 0.25, no expiring amount gives 0, and a zero total gives 0
 * rather than a division result.
 */
package com.velvaren.syvazo.feature.account

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsExpirationUiState
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The share of the account's funds that is about to expire, as the funds section draws it. */
class AvailableFundsExpirationTest {

    /**
     * The total fills both totalFunds and remainingFunds; a null expiring amount stays null.
     */
    private fun fraction(total: String, expiring: String?) = AvailableFundsExpirationUiState(
        totalFunds = Money.of(BigDecimal(total)),
        remainingFunds = Money.of(BigDecimal(total)),
        expiringFunds = expiring?.let { Money.of(BigDecimal(it)) },
        expiringFundsMessage = null,
    ).expiringFraction

    @Test
    fun expiringShareOfTheTotal() {
        assertEquals(0.25f, fraction(total = "100.00", expiring = "25.00"), 0.001f)
        assertEquals(0f, fraction(total = "100.00", expiring = null), 0f)
    }

    @Test
    fun noFundsGiveNoShare() {
        // A delta of 0 also rejects NaN, so dividing zero by zero must not leak out.
        assertEquals(0f, fraction(total = "0.00", expiring = "0.00"), 0f)
    }
}
