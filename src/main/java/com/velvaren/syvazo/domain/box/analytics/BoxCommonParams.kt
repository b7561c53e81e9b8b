package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.box.BoxId

/** What every analytics event of a box carries: the screen's listing, the box and its title. */
data class BoxCommonParams(
    val boxListingSource: BoxListingSource,
    val boxId: BoxId?,
    val boxTitle: String,
)
