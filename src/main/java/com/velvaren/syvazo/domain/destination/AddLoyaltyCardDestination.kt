package com.velvaren.syvazo.domain.destination

/** Opens the add loyalty card screen. */
object AddLoyaltyCardDestination : Destination
