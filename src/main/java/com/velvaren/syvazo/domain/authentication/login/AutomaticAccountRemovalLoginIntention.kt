package com.velvaren.syvazo.domain.authentication.login

/** Log in to confirm the account removal that the link's [token] names. */
data class AutomaticAccountRemovalLoginIntention(val token: String) : LoginIntention
