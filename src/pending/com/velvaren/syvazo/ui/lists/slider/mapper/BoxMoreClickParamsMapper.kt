package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.destination.Destination

/**
 * For the per-tab "more" link. The tab slug goes out as tabId, and the campaign id and hash come
 * from the given content.
 */
fun SliderTab.toMoreClickedParams(
    config: BannerAnalyticsConfig?,
    content: SliderContent,
    destination: Destination,
    sliderTitle: String,
) = BoxMoreClickedParams(
    sliderTitle = sliderTitle,
    source = contentSource.source,
    destination = destination,
    tabId = slug,
    campaignId = content.campaignId,
    campaignHash = content.campaignHash,
    analyticsConfig = config,
    sliderType = ListType.SLIDER_TABS,
    tabName = name.value,
)

/**
 * For the header "more" link. It belongs to the whole box, so source is null and no tab or
 * campaign fields are passed.
 */
fun TabsSliderBox.toHeaderMoreClickedParams(
    config: BannerAnalyticsConfig?,
    destination: Destination,
) = BoxMoreClickedParams(
    sliderTitle = header.title,
    source = null,
    destination = destination,
    analyticsConfig = config,
    sliderType = ListType.SLIDER_TABS,
)
