/*
 * Parcelable singleton for the cart login intention, mapping back to the domain CartLoginIntention
 * object.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.CartLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLCartLoginIntention : PCLLoginIntention() {

    override fun toLoginIntention(): CartLoginIntention =
        CartLoginIntention
}
