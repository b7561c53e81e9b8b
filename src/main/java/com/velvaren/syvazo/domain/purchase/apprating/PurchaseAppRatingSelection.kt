package com.velvaren.syvazo.domain.purchase.apprating

/** What the user answered when asked after a purchase whether they like the app. */
enum class PurchaseAppRatingSelection {
    LIKE,
    DISLIKE,
    UNKNOWN
}
