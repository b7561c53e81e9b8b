/*
 * Describes a slider product click; only the clicked box is required, while view, screen name,
 * card and campaign fields default to null.
 */
package com.velvaren.syvazo.ui.lists.slider.param

import android.view.View
import com.velvaren.syvazo.domain.box.analytics.BoxClicked
import com.velvaren.syvazo.domain.box.analytics.ProductCardParams

data class SliderProductClickParams(
    val view: View? = null,
    val clicked: BoxClicked,
    val screenName: String? = null,
    val productCard: ProductCardParams? = null,
    val campaignId: String? = null,
    val campaignHash: String? = null,
)
