package com.velvaren.syvazo.domain.permission

/** Why a push notification prompt was shown. */
enum class PushPromptContext {
    IXLERA_CAMPAIGN,
    APP_START,
    CART,
    CLICK_AND_COLLECT,
}
