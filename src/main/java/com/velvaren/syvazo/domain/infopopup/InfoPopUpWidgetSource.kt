package com.velvaren.syvazo.domain.infopopup

/** The screen whose gift icon widget opened the info pop-up. */
enum class InfoPopUpWidgetSource {
    HOME,
    LISTING,
}
