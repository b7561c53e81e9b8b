package com.velvaren.syvazo.domain.destination

/** Opens the reviews list screen. */
object ReviewsListDestination : Destination
