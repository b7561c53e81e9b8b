package com.velvaren.syvazo.common.navigation.event

/** An event that a view model sends to its screen for the screen to navigate or to show something. */
interface NavigationEvent
