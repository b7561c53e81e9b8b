package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AvailableFundsSheetIntention
import kotlinx.parcelize.Parcelize

/**
 * Stateless singleton, so parcelling writes no fields and unparcelling yields this instance.
 */
@Parcelize
data object PCLAvailableFundsSheetIntention : PCLLoginIntention() {

    /**
     * No fields to map; always returns the domain singleton.
     */
    override fun toDomain(): AvailableFundsSheetIntention = AvailableFundsSheetIntention
}
