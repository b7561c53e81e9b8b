package com.velvaren.syvazo.domain.authentication.login

/** Log in to see the available funds. */
data object AvailableFundsIntention : LoginIntention
