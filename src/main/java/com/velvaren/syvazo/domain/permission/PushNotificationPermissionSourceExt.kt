package com.velvaren.syvazo.domain.permission

/** The prompt context a permission request from this source is tracked under, by name; null where none matches. */
fun PushNotificationPermissionSource.toPushPromptContext(): PushPromptContext? =
    PushPromptContext.values().firstOrNull { it.name == name }
