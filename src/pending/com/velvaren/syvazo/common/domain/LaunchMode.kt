package com.velvaren.syvazo.common.domain

sealed class LaunchMode {

  /**
   * Branch and app-link launches both count as deep links.
   */
  val isDeepLink get() = this is BranchLaunchMode || this is AppLinkLaunchMode
  val isLauncher get() = this is LauncherLaunchMode
}
