package com.velvaren.syvazo.payment.giftcard.viewmodel.error

data class OtherCategories(
    val firstColumn: GiftCardPopularCategories,
    val secondColumn: GiftCardPopularCategories
) {
    companion object {
        /**
         * empty() returns this one shared instance on every call.
         */
        private val EMPTY = OtherCategories(emptyList(), emptyList())

        fun empty() = EMPTY
    }
}
