package com.velvaren.syvazo.storeonboarding.start.view

/** What the store mode start screen shows: its content once the user's location is known. */
sealed class StartStoreModeViewEntity
