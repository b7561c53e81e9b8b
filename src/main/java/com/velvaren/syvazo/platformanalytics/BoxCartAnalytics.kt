/*
 * Declares cart add and remove events for boxes, both described by the same BoxInCartParams.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.box.analytics.BoxInCartParams

interface BoxCartAnalytics {
    fun onBoxAddedToCart(boxInCartParams: BoxInCartParams)
    fun onBoxRemovedFromCart(boxInCartParams: BoxInCartParams)
}
