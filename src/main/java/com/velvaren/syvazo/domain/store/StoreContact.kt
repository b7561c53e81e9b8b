package com.velvaren.syvazo.domain.store

import com.velvaren.syvazo.domain.Email
import java.io.Serializable

/** How to reach a store. */
data class StoreContact(val email: Email) : Serializable
