package com.velvaren.syvazo.platformempikanalytics

import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData

/** Velvaren analytics (Hadoop) events of products put into or taken out of the cart. */
interface CartHadoopAnalytics {
    fun removeFromCart(data: CartHadoopEventData)
    fun addToCart(data: CartHadoopEventData)
}
