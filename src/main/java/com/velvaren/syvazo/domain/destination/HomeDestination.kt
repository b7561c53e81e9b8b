package com.velvaren.syvazo.domain.destination

/** Opens the home screen. */
object HomeDestination : Destination
