package com.velvaren.syvazo.common.view.ribbon

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.Ribbon

/**
 * Makes the ribbons that screens show from the backend's ribbons.
 */
object RibbonViewEntityFactory {

    /** The ribbon on the user's own store among delivery points: "my store". */
    fun storeRibbon(): RibbonViewEntity = RibbonViewEntity(
        backgroundColor = ColorEntity(ColorName.BACKGROUND_ACCENT),
        text = Label.fromResource(R.string.store_chooser_my_store_title),
    )

    /** The premium ribbon on prices that premium users get. */
    fun createPremiumRibbon(): RibbonViewEntity = RibbonViewEntity(
        backgroundColor = ColorEntity(ColorName.BACKGROUND_PREMIUM),
        text = Label.fromResource(R.string.ribbon_premium),
    )

    /** The ribbon on products that go together in one promotion. */
    fun createPromotionRibbon(): RibbonViewEntity = RibbonViewEntity(
        backgroundColor = ColorEntity(ColorName.BACKGROUND_ACCENT),
        text = Label.fromResource(R.string.ribbon_promotion),
    )

    fun create(ribbon: Ribbon): RibbonViewEntity = RibbonViewEntity(
        backgroundColor = ribbon.backgroundColor,
        text = ribbon.text.toLabel(),
    )
}
