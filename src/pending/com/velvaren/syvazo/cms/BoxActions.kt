package com.velvaren.syvazo.cms

import com.velvaren.syvazo.ui.lists.button.ButtonBoxActions
import com.velvaren.syvazo.ui.lists.expandable.text.TextBoxActions
import com.velvaren.syvazo.ui.lists.grid.GridBoxActions
import com.velvaren.syvazo.ui.lists.promo.PromoBoxActions
import com.velvaren.syvazo.ui.lists.rotator.action.BannerActions
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsActions
import com.velvaren.syvazo.ui.lists.single.product.SingleProductBoxActions
import com.velvaren.syvazo.cms.viewmodel.params.AdsSliderBoxActions
import com.velvaren.syvazo.cms.viewmodel.params.SliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.TabsSliderBoxActions

/**
 * Bundles one handler set per box type so box builders take a single object. No field has a
 * default, so every constructor call must supply all ten.
 */
data class BoxActions(
    val adsSlider: AdsSliderBoxActions,
    val button: ButtonBoxActions,
    val banner: BannerActions,
    val grid: GridBoxActions,
    val product: SingleProductBoxActions,
    val promo: PromoBoxActions,
    val shortcuts: ShortcutsActions,
    val slider: SliderBoxActions,
    val tabsSlider: TabsSliderBoxActions,
    val text: TextBoxActions
)
