/*
 * Stores Money in a protobuf message, writing the amount as text so MoneyPersistanceToDomain can
 * parse it back exactly as a BigDecimal.
 */
package com.velvaren.syvazo.persistance.model.mappers.money

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto

internal fun Money.toMoneyProto() = MoneyProto.newBuilder()
    .setAmount(amount.toString())
    .setCurrency(currency)
    .build()
