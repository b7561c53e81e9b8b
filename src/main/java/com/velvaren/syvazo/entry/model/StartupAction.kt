package com.velvaren.syvazo.entry.model

/**
 * The screen that the splash leads to, as the splash view model resolves it at start.
 */
sealed class StartupAction
