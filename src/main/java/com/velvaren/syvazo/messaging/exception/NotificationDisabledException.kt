package com.velvaren.syvazo.messaging.exception

/** The user turned the app's notifications off, so no push token is registered for the message centre. */
class NotificationDisabledException : IllegalStateException("Notifications are disabled.")
