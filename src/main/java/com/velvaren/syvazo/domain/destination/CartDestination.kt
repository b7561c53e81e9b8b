package com.velvaren.syvazo.domain.destination

/** Opens the cart screen. */
object CartDestination : Destination
