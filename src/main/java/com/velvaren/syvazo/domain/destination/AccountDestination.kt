package com.velvaren.syvazo.domain.destination

/** Opens the account screen. */
object AccountDestination : Destination
