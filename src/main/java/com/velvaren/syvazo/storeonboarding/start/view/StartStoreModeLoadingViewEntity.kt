package com.velvaren.syvazo.storeonboarding.start.view

/** The store mode start screen while the user's location is checked. */
object StartStoreModeLoadingViewEntity : StartStoreModeViewEntity()
