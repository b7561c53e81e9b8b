package com.velvaren.syvazo.domain.authentication.login

/** Log in from the menu. */
data object MenuLoginIntention : LoginIntention
