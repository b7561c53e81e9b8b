package com.velvaren.syvazo.domain.infopopup

/** The theme of an info pop-up. */
enum class InfoPopUpType {
    LIGHT,
    DARK
}
