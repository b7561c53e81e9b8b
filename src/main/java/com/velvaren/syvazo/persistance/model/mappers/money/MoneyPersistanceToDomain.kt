/*
 * Rebuilds Money from its protobuf message, parsing the text amount into a BigDecimal, which
 * throws NumberFormatException if the stored string is empty or not a decimal.
 */
package com.velvaren.syvazo.persistance.model.mappers.money

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto
import java.math.BigDecimal

internal fun MoneyProto.toMoney() = Money(
    amount = BigDecimal(amount),
    currencyCode = currency
)
