package com.velvaren.syvazo.common.navigation.event

/** A banner asked for the app's update: open the store's update flow. */
data object OpenBoxAppUpdate : NavigationEvent
