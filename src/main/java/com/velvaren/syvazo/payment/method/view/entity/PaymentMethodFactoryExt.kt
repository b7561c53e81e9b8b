/*
 * Inserts an optional positioned placeholder into the payment method rows and returns a new
 * read-only list.
 */
package com.velvaren.syvazo.payment.method.view.entity

import com.velvaren.syvazo.payment.method.view.entity.InstallmentPlaceholderFactory.PositionalPlaceholder

internal fun List<PaymentMethodViewEntity>.insertPositionalPlaceholder(
    positional: PositionalPlaceholder?
): List<PaymentMethodViewEntity> {
    if (positional == null) return this
    return toMutableList()
        .apply {
            // An index equal to size appends, and a larger one throws IndexOutOfBoundsException.
            add(positional.index, positional.item)
        }.toList()
}
