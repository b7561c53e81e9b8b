package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import java.math.BigDecimal
import java.math.MathContext

@Immutable
data class AvailableFundsExpirationUiState(
    val totalFunds: Money,
    val remainingFunds: Money,
    val expiringFunds: Money?,
    val expiringFundsMessage: Label?
) {
    // Share of the total funds that is about to expire; 0 when there are no funds at all.
    val expiringFraction: Float
        get() = run {
            // A missing expiring amount counts as zero, so the fraction is 0.
            val fundsFraction = expiringFunds?.amount ?: BigDecimal.ZERO
            // A zero total (at any scale) returns 0 rather than being used as a divisor.
            val totalFundsNonNull = totalFunds.amount.takeIf { it.signum() != 0 } ?: return@run 0F

            fundsFraction.divide(
                totalFundsNonNull,
                MathContext.DECIMAL64
            ).toFloat()
        }
}
