/*
 * Holds a benefits footer's markup text and a list of thumbnail image sets.
 */
package com.velvaren.syvazo.domain.account.benefits

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString

data class AccountBenefitsFooter(
    val text: MarkupString,
    val thumbnails: List<ImageUrls>,
)
