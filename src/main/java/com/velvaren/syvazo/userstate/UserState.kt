package com.velvaren.syvazo.userstate

import com.velvaren.syvazo.domain.user.VelvarenComUser

/** Whether a user is signed in: [UserSignedIn] with the stored user, or [UserSignedOut]. */
sealed interface UserState

/** A user is signed in; [user] is the stored shop user. */
data class UserSignedIn(val user: VelvarenComUser) : UserState

/** Nobody is signed in. */
data object UserSignedOut : UserState
