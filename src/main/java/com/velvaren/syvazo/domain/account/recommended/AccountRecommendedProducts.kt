/*
 * Holds the boxes recommended for an account as one value.
 */
package com.velvaren.syvazo.domain.account.recommended

import com.velvaren.syvazo.domain.box.BoxesList

data class AccountRecommendedProducts(
    val boxes: BoxesList
)
