/*
 * Parcelable singleton for the menu login intention; it holds no data and converts back to
 * MenuLoginIntention.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.MenuLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLMenuLoginIntention : PCLLoginIntention() {
    override fun toLoginIntention(): MenuLoginIntention = MenuLoginIntention
}
