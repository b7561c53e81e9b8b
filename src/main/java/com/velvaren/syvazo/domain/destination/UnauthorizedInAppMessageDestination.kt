package com.velvaren.syvazo.domain.destination

/** Opens the unauthorized in app message screen. */
object UnauthorizedInAppMessageDestination : Destination
