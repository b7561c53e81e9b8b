/*
 * Builds more-click analytics params for a tabs slider, either for one tab's link or for the box
 * header link. Both forms tag the list type as slider tabs and fall back to an empty title when
 * the header is null.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.destination.Destination

/**
 * For the per-tab "more" link. The tab slug goes out as slug, and the campaign id and hash come
 * from the given content.
 */
fun SliderTab.toMoreClickedParams(
    config: BannerAnalyticsConfig?,
    content: SliderContent,
    destination: Destination,
    sliderTitle: String,
) = BoxMoreClickedParams(
    sliderTitle = sliderTitle,
    sliderSource = contentSource.source,
    destination = destination,
    slug = slug,
    campaignId = content.campaignId,
    campaignHash = content.campaignHash,
    config = config,
    listType = ListType.SLIDER_TABS,
    variant = name.value,
)

/**
 * The header link takes no tab or content, so source is set to null. Slug, campaign id, campaign
 * hash and variant are left to the defaults of BoxMoreClickedParams.
 */
fun TabsSliderBox.toHeaderMoreClickedParams(
    config: BannerAnalyticsConfig?,
    destination: Destination,
) = BoxMoreClickedParams(
    sliderTitle = header.header.orEmpty(),
    sliderSource = null,
    destination = destination,
    config = config,
    listType = ListType.SLIDER_TABS,
)
