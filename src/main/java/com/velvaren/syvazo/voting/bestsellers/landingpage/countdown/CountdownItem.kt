/*
 * Pairs a countdown value with its type and picks that type's singular or plural label string.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage.countdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

class CountdownItem(
    val type: CountdownItemType,
    private val value: Int,
) {
    fun getValue() = value

    @Composable
    fun timeLabel(): String =
        LocalContext.current.getString(
            if (value == 1) {
                type.singularRes
            } else {
                type.pluralRes
            },
        )
}
