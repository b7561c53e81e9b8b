package com.velvaren.syvazo.domain.destination

/** Opens the ean scanner screen. */
object EANScannerDestination : Destination
