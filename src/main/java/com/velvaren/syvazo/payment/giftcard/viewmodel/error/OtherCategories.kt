/*
 * Holds the other categories as two display columns, with a shared empty instance for defaults.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel.error

import com.velvaren.syvazo.domain.MarkupString

data class OtherCategories(
    val firstColumn: List<MarkupString>,
    val secondColumn: List<MarkupString>
) {
    companion object {
        private val EMPTY = OtherCategories(emptyList(), emptyList())

        fun empty() = EMPTY
    }
}
