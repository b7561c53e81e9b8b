package com.velvaren.syvazo.common.domain

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.notification.Notification
import java.net.URL

/**
 * How the app was opened: from the launcher, a Branch link, an app link, an in-app message's deep
 * link or a notification, with what each of those carries.
 */
sealed class LaunchMode {

  /**
   * Branch and app-link launches both count as deep links.
   */
  val isDeepLink get() = this is BranchLaunchMode || this is AppLinkLaunchMode
  val isLauncher get() = this is LauncherLaunchMode
}

object LauncherLaunchMode : LaunchMode()

object BranchLaunchMode : LaunchMode()

data class AppLinkLaunchMode(val url: URL) : LaunchMode()

data class InAppMessagingLaunchMode(val destination: Destination) : LaunchMode()

data class NotificationLaunchMode(val payload: Notification) : LaunchMode()
