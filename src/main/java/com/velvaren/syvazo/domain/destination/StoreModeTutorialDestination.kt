package com.velvaren.syvazo.domain.destination

/** Opens the store mode tutorial screen. */
object StoreModeTutorialDestination : Destination
