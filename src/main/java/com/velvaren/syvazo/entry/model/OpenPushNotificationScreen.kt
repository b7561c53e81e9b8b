package com.velvaren.syvazo.entry.model

/**
 * Startup action that opens the push notification permission screen; it carries no payload.
 */
data object OpenPushNotificationScreen : StartupAction()
