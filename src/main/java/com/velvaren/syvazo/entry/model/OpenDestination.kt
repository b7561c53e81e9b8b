/*
 * Startup action carrying the destination that the app should open next.
 */
package com.velvaren.syvazo.entry.model

import com.velvaren.syvazo.domain.destination.Destination

class OpenDestination(val destination: Destination) : StartupAction()
