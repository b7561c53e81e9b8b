package com.velvaren.syvazo.entry.model

/**
 * Startup action that opens the onboarding; it carries no payload.
 */
data object OpenOnboarding : StartupAction()
