/*
 * Null-safe count readers: a null messages icon reports zero unread and zero total messages.
 */
package com.velvaren.syvazo.menu.components.toolbar.model

fun MessagesMenuToolbarIcon?.getUnreadMessageCount(): Int = this?.unreadMessageCount ?: 0

fun MessagesMenuToolbarIcon?.getTotalMessageCount(): Int = this?.totalMessageCount ?: 0
