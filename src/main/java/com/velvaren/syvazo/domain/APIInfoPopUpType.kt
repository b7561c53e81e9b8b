package com.velvaren.syvazo.domain

/** The themes of an info pop-up that the backend sends. */
enum class APIInfoPopUpType {
    LIGHT,
    DARK
}
