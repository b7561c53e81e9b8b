/*
 * Parcelable singleton for the home intention, mapping back to the domain HomeIntention object.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.HomeIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLHomeIntention : PCLLoginIntention() {

    override fun toLoginIntention(): HomeIntention =
        HomeIntention
}
