package com.velvaren.syvazo.domain.analytics.search

/** The screen whose search toolbar title was shown or tapped. */
enum class SearchToolbarTitleSource {
    LISTING,
}
