package com.velvaren.syvazo.domain

import java.io.Serializable
import java.math.BigDecimal

/** An amount of money in one currency, given by its ISO 4217 code. */
data class Money(
    val amount: BigDecimal,
    val currencyCode: String = DEFAULT_CURRENCY,
) : Serializable {

    /** The ISO 4217 code under the name that most readers use. */
    val currency: String
        get() = currencyCode

    companion object {
        /** The shop sells in Polish zloty. */
        const val DEFAULT_CURRENCY = "PLN"

        fun of(amount: BigDecimal) = Money(amount, DEFAULT_CURRENCY)

        fun fromBigDecimal(amount: BigDecimal) = of(amount)

        fun zero() = of(BigDecimal.ZERO)
    }
}
