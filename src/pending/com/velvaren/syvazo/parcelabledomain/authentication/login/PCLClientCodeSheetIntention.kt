package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.ClientCodeSheetIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLClientCodeSheetIntention : PCLLoginIntention() {

    /**
     * Always maps to the domain singleton, since there is nothing to copy.
     */
    override fun toDomain(): ClientCodeSheetIntention = ClientCodeSheetIntention
}
