/*
 * Bundles the ten action handlers for CMS list boxes into one value, which BoxParams carries as
 * its actions field, so box code gets every handler through one parameter.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.ui.lists.button.ButtonBoxActions
import com.velvaren.syvazo.ui.lists.expandable.text.TextBoxActions
import com.velvaren.syvazo.ui.lists.grid.GridBoxActions
import com.velvaren.syvazo.ui.lists.promo.PromoBoxActions
import com.velvaren.syvazo.ui.lists.rotator.action.BannerActions
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsActions
import com.velvaren.syvazo.ui.lists.single.product.SingleProductBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.AdsSliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.SliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.TabsSliderBoxActions

/**
 * None of the ten fields has a default, so each caller must supply every handler, and data class
 * equality compares all ten.
 */
data class BoxActions(
    val adsSliderBoxActions: AdsSliderBoxActions,
    val buttonBoxActions: ButtonBoxActions,
    val bannerActions: BannerActions,
    val gridActions: GridBoxActions,
    val productActions: SingleProductBoxActions,
    val promoBoxActions: PromoBoxActions,
    val shortcutsActions: ShortcutsActions,
    val sliderBoxActions: SliderBoxActions,
    val tabsSliderBoxActions: TabsSliderBoxActions,
    val textBoxActions: TextBoxActions
)
