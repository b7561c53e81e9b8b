package com.velvaren.syvazo.cms

import com.velvaren.syvazo.ui.lists.adfooter.AdFooterStateFactory
import com.velvaren.syvazo.ui.lists.button.ButtonBoxStateFactory
import com.velvaren.syvazo.ui.lists.expandable.text.TextStateFactory
import com.velvaren.syvazo.ui.lists.featured.FeaturedStateFactory
import com.velvaren.syvazo.ui.lists.grid.GridStateFactory
import com.velvaren.syvazo.ui.lists.promo.PromoBoxStateFactory
import com.velvaren.syvazo.ui.lists.rotator.factory.RotatorStateFactory
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsStateFactory
import com.velvaren.syvazo.ui.lists.single.SingleStateFactory
import com.velvaren.syvazo.ui.lists.slider.factory.SliderStateFactory
import com.velvaren.syvazo.ui.lists.slider.factory.TabsSliderStateFactory

/**
 * One state factory per box kind, eleven in all, none defaulted. The keys do not line up one to
 * one with BoxActions: the ad footer and featured factories have no action field there.
 */
data class BoxFactories(
    val adFooterStateFactory: AdFooterStateFactory,
    val buttonBoxStateFactory: ButtonBoxStateFactory,
    val featuredStateFactory: FeaturedStateFactory,
    val gridStateFactory: GridStateFactory,
    val promoBoxStateFactory: PromoBoxStateFactory,
    val rotatorStateFactory: RotatorStateFactory,
    val shortcutsStateFactory: ShortcutsStateFactory,
    val singleStateFactory: SingleStateFactory,
    val sliderStateFactory: SliderStateFactory,
    val tabsSliderStateFactory: TabsSliderStateFactory,
    val textStateFactory: TextStateFactory
)
