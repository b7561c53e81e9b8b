/*
 * A single-method interface, usable as a lambda, taking the user id, where null is an allowed
 * value.
 */
package com.velvaren.syvazo.platformanalytics.identity

import com.velvaren.syvazo.domain.user.UserId

fun interface MaintainFlavorIdentity {
    fun updateUserIdentity(userId: UserId?)
}
