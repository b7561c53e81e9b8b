package com.velvaren.syvazo.domain.destination

/** Opens the chat screen. */
object ChatDestination : Destination
