package com.velvaren.syvazo.messaging.notification.abandoned.cart

import com.velvaren.syvazo.domain.destination.AccountDestination
import com.velvaren.syvazo.domain.destination.AvailableFundsDestination
import com.velvaren.syvazo.domain.destination.CartDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.domain.destination.ProductSearchDestination
import com.velvaren.syvazo.domain.destination.ScreenDestination

/**
 * The address that [Destination.fromUrl] reads back as this destination, for the reminder's
 * worker data and the banners' analytics; null for a destination that no address names.
 */
val Destination.url: String?
    get() = when (this) {
        HomeDestination -> "velvaren://"
        AccountDestination -> "velvaren://account"
        CartDestination -> "velvaren://cart"
        AvailableFundsDestination -> "velvaren://funds"
        is ProductDestination -> "product/${productId.value}"
        is ProductSearchDestination -> searchURI.pagePath
        is ScreenDestination -> screenURI.pagePath
        else -> null
    }
