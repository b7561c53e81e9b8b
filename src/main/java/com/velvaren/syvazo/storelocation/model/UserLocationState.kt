package com.velvaren.syvazo.storelocation.model

/** Where the user stands against the stores that run store mode: inside one, or outside them all. */
sealed class UserLocationState
