package com.velvaren.syvazo.event

/**
 * How the store-mode tutorial was opened. Each constant logs as its lower-case value.
 */
enum class AEMSCOTutorialEntrySource(private val value: String) {
    ONBOARDING("onboarding"),
    REMINDER("reminder");

    fun value(): String = value
}
