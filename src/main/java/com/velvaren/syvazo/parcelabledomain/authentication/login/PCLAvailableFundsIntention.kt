/*
 * Parcelable singleton for the available-funds login intention; toLoginIntention returns the
 * matching domain object, with no fields to carry.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AvailableFundsIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAvailableFundsIntention : PCLLoginIntention() {
    override fun toLoginIntention(): AvailableFundsIntention =
        AvailableFundsIntention
}
