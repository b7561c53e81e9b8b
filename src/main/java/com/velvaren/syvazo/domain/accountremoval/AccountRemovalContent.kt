/*
 * Holds the image, title and subtitle returned with a removal result, plus an optional retry
 * button title.
 */
package com.velvaren.syvazo.domain.accountremoval

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString

data class AccountRemovalContent(
    val imageUrl: ImageUrls,
    val title: MarkupString,
    val subtitle: MarkupString,
    val retryButtonTitle: String?
)
