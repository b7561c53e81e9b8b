/*
 * Carries Money's amount and currency code through a Parcel; the secondary constructor and toMoney
 * map the fields one to one, with currencyCode becoming isoCurrencyCode.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.Money
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMoney(
    val amount: BigDecimal,
    val isoCurrencyCode: String
) : Parcelable {

    constructor(money: Money) : this(money.amount, money.currencyCode)

    fun toMoney() = Money(amount, isoCurrencyCode)
}
