package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.ads.gam.GoogleAdUnit

/** An ad at the foot of a page, with the title of the screen it is shown on. */
data class AdFooterBox(
    val adUnit: GoogleAdUnit,
    override val sortId: BoxSortId,
    val screenTitle: String?,
) : Box()
