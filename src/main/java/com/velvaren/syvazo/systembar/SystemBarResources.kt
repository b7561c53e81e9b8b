/*
 * Supplies the colours that the status and navigation bar factories choose from. Five getters wrap
 * a ColorName in a new ColorEntity on each call, and two return Android color resource IDs.
 */
package com.velvaren.syvazo.systembar

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName

class SystemBarResources {

    fun getPrimaryBackgroundColor(): ColorEntity =
        ColorEntity(ColorName.BACKGROUND_PRIMARY)

    fun getSecondaryBackgroundColor(): ColorEntity =
        ColorEntity(ColorName.BACKGROUND_SECONDARY)

    fun getBorderColor(): ColorEntity =
        ColorEntity(ColorName.CONTENT_BORDER)

    fun getNegativeColor(): ColorEntity =
        ColorEntity(ColorName.CONTENT_NEGATIVE)

    fun getPremiumColor(): ColorEntity =
        ColorEntity(ColorName.CONTENT_PREMIUM)

    /**
     * Returns a resource ID, not a colour value, so callers wrap it in Resource rather than
     * Entity.
     */
    fun getDevtoolsStatusBarColorRes(): Int =
        R.color.devtools_status_bar

    fun getSpecialNavBarColorRes(): Int =
        R.color.special_navigation_bar
}
