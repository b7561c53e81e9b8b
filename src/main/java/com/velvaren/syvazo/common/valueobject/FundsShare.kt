package com.velvaren.syvazo.common.valueobject

import androidx.annotation.VisibleForTesting
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.properties.Delegates
import kotlin.ranges.coerceIn

/**
 * Represents an amount of money (funds) relative to a certain denominator which is used to
 * calculate its relative value (a percentage value).
 * If the denominator is not set, the progress is not possible to be determined and the class
 * uses it as validation.
 */
class FundsShare private constructor(private val numerator: BigDecimal) {

    /**
     * Reading this before withDenominator throws IllegalStateException.
     */
    @VisibleForTesting
    @set:VisibleForTesting
    var denominator: BigDecimal by Delegates.notNull()

    /**
     * Calculates and returns the percentage progress of the current funds with respect to
     * the denominator.
     * @throws IllegalStateException if the denominator is not set or is zero
     */
    val percent: Int
        @Suppress("MagicNumber")
        get() {
            // A zero of any scale is rejected here.
            check(denominator.signum() != 0) {
                "The denominator should not be set to zero."
            }
            // The quotient keeps the numerator's scale, but at least two decimal places. For
            // example, 25.00 / 100 = 0.25, which
            // gives 25. 150.00 / 100 gives 150, which is coerced to 100, and negatives become 0.
            return numerator
                .divide(denominator, maxOf(numerator.scale(), 2), RoundingMode.HALF_EVEN)
                .multiply(BigDecimal.valueOf(100))
                .toInt()
                .coerceIn(percentRange)
        }

    /**
     * Mutates and returns this same instance.
     */
    fun withDenominator(value: BigDecimal): FundsShare = apply {
        require(value.signum() != 0) {
            "The denominator should not be set to zero."
        }
        denominator = value
    }

    companion object {

        @VisibleForTesting val percentRange = 0..100

        fun of(amount: BigDecimal) = FundsShare(amount)
    }
}
