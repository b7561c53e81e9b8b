package com.velvaren.syvazo.domain.authentication.login

import java.io.Serializable

/**
 * What the user was doing when the app asked them to log in, so that it can be resumed after the
 * login succeeds.
 */
sealed interface LoginIntention : Serializable
