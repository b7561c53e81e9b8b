package com.velvaren.syvazo.event

/**
 * Reason the push-notification prompt was shown. Each constant logs as [value].
 */
enum class AEPushPromptContext(val value: String) {
    IXLERA_CAMPAIGN("ixlera_campaign")
}
