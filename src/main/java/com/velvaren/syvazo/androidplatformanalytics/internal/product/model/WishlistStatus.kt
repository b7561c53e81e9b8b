package com.velvaren.syvazo.androidplatformanalytics.internal.product.model

/** Whether adding to a wishlist also created it, as the add_to_wishlist event reports it. */
internal enum class WishlistStatus(val rawValue: String) {
    CREATED("created"),
    EXISTING("existing");

    companion object {
        fun from(wasWishlistCreated: Boolean): WishlistStatus = if (wasWishlistCreated) CREATED else EXISTING
    }
}
