package com.velvaren.syvazo.domain.destination

/** Opens the noop screen. */
object NoopDestination : Destination
