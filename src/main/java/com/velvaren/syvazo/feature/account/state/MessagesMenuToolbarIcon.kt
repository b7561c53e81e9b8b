/*
 * Immutable messages toolbar icon state, holding visibility plus unread and total counts.
 */
package com.velvaren.syvazo.feature.account.state

import androidx.compose.runtime.Immutable

@Immutable
data class MessagesMenuToolbarIcon(
  val iconVisible: Boolean,
  val unreadMessageCount: Int,
  val totalMessageCount: Int
) : MenuToolbarIcon() {

  companion object {

    /**
     * Hidden icon with both counts zero, shared as one instance.
     */
    val empty = MessagesMenuToolbarIcon(
      iconVisible = false,
      unreadMessageCount = 0,
      totalMessageCount = 0
    )

    /**
     * Always visible; both counts are passed through as given, with no range checks.
     */
    fun createVisible(
      unreadMessageCount: Int,
      totalMessageCount: Int
    ) = MessagesMenuToolbarIcon(
      iconVisible = true,
      unreadMessageCount = unreadMessageCount,
      totalMessageCount = totalMessageCount
    )
  }
}
