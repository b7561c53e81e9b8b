package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.destination.Destination

/** Log in from the login bottom sheet, then open [destination]. */
data class BottomSheetLoginIntention(val destination: Destination) : LoginIntention
