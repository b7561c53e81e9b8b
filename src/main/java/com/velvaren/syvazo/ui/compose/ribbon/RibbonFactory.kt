/*
 * Builds RibbonUiState values from a domain ribbon, a view entity or a price type. The premium
 * ribbon is the single fixed preset.
 */
package com.velvaren.syvazo.ui.compose.ribbon

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.price.PriceType

import org.koin.core.annotation.Factory

/**
 * Registered as a Koin factory, so each injection gets a new instance.
 */
@Factory
class RibbonFactory {
    /**
     * No text color is passed here, so RibbonUiState's default applies.
     */
    fun fromDomain(model: Ribbon): RibbonUiState = RibbonUiState(
        backgroundColor = model.backgroundColor,
        text = model.text.toLabel()
    )

    /**
     * Only premium prices get a ribbon; VELVAREN_COM yields null.
     */
    fun forPriceType(type: PriceType): RibbonUiState? = when (type) {
        PriceType.PREMIUM -> premiumRibbon()
        PriceType.VELVAREN_COM -> null
    }

    fun fromViewEntity(ribbon: RibbonViewEntity): RibbonUiState {
        return RibbonUiState(
            backgroundColor = ribbon.backgroundColor,
            text = ribbon.text,
            textColor = ribbon.textColor
        )
    }

    fun premiumRibbon(): RibbonUiState = RibbonUiState(
        backgroundColor = ColorEntity(ColorName.CONTENT_PREMIUM),
        text = Label.fromResource(R.string.premium_ribbon),
        textColor = Color.onPremium(),
    )

}
