package com.velvaren.syvazo.common.store

/**
 * Marks a screen over which the store mode sheet must not open; the nearby-store notifier waits
 * while such a screen is in front.
 */
interface StoreModeSheetDisplayNotPossible
