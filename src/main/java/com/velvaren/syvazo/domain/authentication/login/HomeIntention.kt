package com.velvaren.syvazo.domain.authentication.login

/** Log in, then open the home screen. */
data object HomeIntention : LoginIntention
