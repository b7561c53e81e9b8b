package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.destination.ThirdPartyWebDestination

/** Log in to open a partner's web page [destination]. */
data class ThirdPartyWebLoginIntention(val destination: ThirdPartyWebDestination) : LoginIntention
