package com.velvaren.syvazo.synerisemessaging.messages

import java.util.Locale

/**
 * The app contexts (screens or flows) during which Ixlera in-app messages are held back; each
 * [InAppBlock] watches one of them.
 */
enum class InAppBlockContext {
    BESTSELLERS,
    CART,
    CHATBOT,
    DIALOG,
    EXTERNAL_LINK,
    FORCE_UPDATE,
    GDPR_SHEET,
    INFO_POPUP,
    LOGIN,
    MSCO,
    ONBOARDING,
    ONLINE_ORDER,
    PRIVACY_SETTINGS,
    PUSH_NOTIFICATIONS_CONSENT,
    SEARCH,
    SPLASH,
    SUBSCRIPTION,
    WHATS_NEW;

    /** Readable name for logs, e.g. "gdpr sheet". */
    fun displayName(): String = name.lowercase(Locale.ROOT).replace('_', ' ')

    /** Koin qualifier under which this context's block is registered. */
    fun qualifierName(): String = "in_app_block_${name.lowercase(Locale.ROOT)}"
}
