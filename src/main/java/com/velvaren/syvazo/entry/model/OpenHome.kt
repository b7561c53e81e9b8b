package com.velvaren.syvazo.entry.model

/**
 * Startup action that opens the home screen; it carries no payload.
 */
data object OpenHome : StartupAction()
