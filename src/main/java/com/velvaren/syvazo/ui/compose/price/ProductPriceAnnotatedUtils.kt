/*
 * Renders a price string with the whole part unchanged, then the decimal separator, the next two
 * digits and any trailing text in one span using the given fraction size, weight and baseline
 * shift.
 */
package com.velvaren.syvazo.ui.compose.price

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Accepts only ASCII '0' through '9', since ':' is the code point right after '9'.
 */
private fun Char.isDigit() = this >= '0' && this < ':'

/**
 * Read from the default locale on each call, so a string using another locale's separator falls to
 * the plain branch.
 */
private fun defaultDecimalSeparator(): Char =
    DecimalFormatSymbols(Locale.getDefault()).decimalSeparator

fun buildPriceAnnotatedString(
    rawPrice: String,
    fractionSize: TextUnit = 14.sp,
    fractionWeight: FontWeight = FontWeight.Normal,
    fractionBaselineShift: Float = BaselineShift.None.multiplier,
): AnnotatedString = buildAnnotatedString {
    val decimalSeparatorIndex = rawPrice.indexOf(defaultDecimalSeparator())

    // Needs two digits after the first separator: with '.' as separator, "10.99 €" gives "10",
    // then ".99" and " €" styled; "10.9" stays plain.
    if (
        decimalSeparatorIndex >= 0 &&
        decimalSeparatorIndex + 2 < rawPrice.length &&
        rawPrice[decimalSeparatorIndex + 1].isDigit() &&
        rawPrice[decimalSeparatorIndex + 2].isDigit()
    ) {
        val wholePart = rawPrice.substring(0, decimalSeparatorIndex)
        val fractionalPart = rawPrice.substring(
            decimalSeparatorIndex,
            decimalSeparatorIndex + 3
        )
        val extraPart = rawPrice.substring(decimalSeparatorIndex + 3)

        append(wholePart)

        withStyle(
            style = SpanStyle(
                fontSize = fractionSize,
                fontWeight = fractionWeight,
                baselineShift = BaselineShift(fractionBaselineShift),
            )
        ) {
            append(fractionalPart)
            append(extraPart)
        }
    } else {
        append(rawPrice)
    }
}
