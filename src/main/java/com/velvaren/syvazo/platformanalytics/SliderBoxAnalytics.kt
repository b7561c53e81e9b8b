/*
 * Declares two slider-box events: the item list viewed and the link-more click with its
 * LinkMoreParams.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.box.analytics.LinkMoreParams
import com.velvaren.syvazo.domain.box.analytics.SliderViewItemList

interface SliderBoxAnalytics {
    fun trackSliderItemListViewed(data: SliderViewItemList)

    fun trackSliderLinkMoreClicked(data: LinkMoreParams)
}
