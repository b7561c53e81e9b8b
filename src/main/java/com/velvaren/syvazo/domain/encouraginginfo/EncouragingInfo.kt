package com.velvaren.syvazo.domain.encouraginginfo

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.infodetails.InfoDetails

/** A note that encourages the purchase: its icon, its title and the details it opens; each optional. */
data class EncouragingInfo(
    val iconUrls: ImageUrls?,
    val title: MarkupString?,
    val infoDetails: InfoDetails?,
)
