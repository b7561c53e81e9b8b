package com.velvaren.syvazo.common.view.ribbon

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.Ribbon

/**
 * Makes the ribbons that screens show from the backend's ribbons.
 */
object RibbonViewEntityFactory {

    fun create(ribbon: Ribbon): RibbonViewEntity = RibbonViewEntity(
        backgroundColor = ribbon.backgroundColor,
        text = ribbon.text.toLabel(),
    )
}
