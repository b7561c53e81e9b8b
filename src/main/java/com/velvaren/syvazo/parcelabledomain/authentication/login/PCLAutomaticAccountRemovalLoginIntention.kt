/*
 * Parcelable copy of AutomaticAccountRemovalLoginIntention that carries only its token string,
 * which the secondary constructor copies in and toLoginIntention hands back unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AutomaticAccountRemovalLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAutomaticAccountRemovalLoginIntention(
    val token: String
) : PCLLoginIntention() {
    constructor(loginIntention: AutomaticAccountRemovalLoginIntention) : this(
        token = loginIntention.token
    )

    override fun toLoginIntention(): AutomaticAccountRemovalLoginIntention =
        AutomaticAccountRemovalLoginIntention(token)
}
