/*
 * Supplies the sponsored-ad info sheet's title and description as labels read from string
 * resources on every access.
 */
package com.velvaren.syvazo.cms.viewmodel.ad

import com.velvaren.syvazo.cms.R
import com.velvaren.syvazo.common.model.Label

internal class SponsoredAdInfoResources {
    val title: Label
        get() = Label.fromResource(R.string.sponsored_ad_info_title)
    val description: Label
        get() = Label.fromResource(R.string.sponsored_ad_info_description)
}
