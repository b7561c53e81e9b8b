package com.velvaren.syvazo.domain.payment

import com.velvaren.syvazo.domain.MarkupString

/** The prompt asking for the notification permission after a purchase: title and description. */
data class NotificationPermissionPrompt(
    val title: MarkupString,
    val description: MarkupString,
)
