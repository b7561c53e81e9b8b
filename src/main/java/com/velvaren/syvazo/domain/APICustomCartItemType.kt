package com.velvaren.syvazo.domain

/** The kinds of custom cart items. */
enum class APICustomCartItemType {
    PREMIUM
}
