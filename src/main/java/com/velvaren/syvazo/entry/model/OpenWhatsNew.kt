package com.velvaren.syvazo.entry.model

/**
 * Startup action that opens the What's New screen; it carries no payload.
 */
data object OpenWhatsNew : StartupAction()
