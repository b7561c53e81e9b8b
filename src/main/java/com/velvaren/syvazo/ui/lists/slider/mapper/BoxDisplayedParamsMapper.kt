/*
 * Maps a tabs slider box to its displayed-analytics params, using the selected tab for source,
 * slug and variant and the box header for the title.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.box.analytics.SliderDisplayedParams

fun TabsSliderBox.toDisplayedParams(): SliderDisplayedParams? {
    // Only loaded content yields params. While content should load or has failed, the result is
    // null and nothing is reported.
    return (content as? SliderTabContent.Loaded)?.let { tabContent ->
        val tab = selectedTab
        SliderDisplayedParams(
            products = tabContent.content.products,
            source = tab.contentSource.source,
            sliderTitle = header.header.orEmpty(),
            variant = tab.name.value,
            slug = tab.slug,
            listType = ListType.SLIDER_TABS,
        )
    }
}
