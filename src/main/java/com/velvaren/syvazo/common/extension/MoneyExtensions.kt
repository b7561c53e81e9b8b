package com.velvaren.syvazo.common.extension

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * This amount as the shop prints prices: two decimals after a comma, thousands split by a
 * non-breaking space, and "zł" for złoty or the currency's code otherwise ("1 234,50 zł").
 */
fun Money.toDisplayString(): String {
    val symbols = DecimalFormatSymbols().apply {
        decimalSeparator = ','
        groupingSeparator = '\u00A0'
    }
    val number = DecimalFormat("#,##0.00", symbols).format(amount.setScale(2, RoundingMode.HALF_UP))
    val currencyLabel = if (currencyCode == Money.DEFAULT_CURRENCY) "zł" else currencyCode
    return "$number\u00A0$currencyLabel"
}

/** This amount, printed as a price, as a [Label]. */
fun Money.toDisplayText(): Label = Label.of(toDisplayString())

/** This amount, printed as a price, as a [Label]. */
fun Money.toPriceLabel(): Label = toDisplayText()

/** The amount as shown, as a label (what the purchase form's rows read). */
fun Money.toLabel(): Label = toDisplayText()

/** This text as a [Label]. */
fun String.toDisplayText(): Label = Label.of(this)
