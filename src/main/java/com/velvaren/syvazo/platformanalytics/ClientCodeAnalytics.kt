/*
 * Declares client code events for showing, copying and closing it. Card clicks report the previous
 * featured card type.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.featured.FeaturedCardType

interface ClientCodeAnalytics {
    fun onClientCodeShown()
    fun onClientCodeCopied()
    fun onClientCodeClosed()
    fun onClientCodeCardClicked(prevCardType: FeaturedCardType)
}
