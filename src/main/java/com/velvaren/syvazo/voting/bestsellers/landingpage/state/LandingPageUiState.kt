package com.velvaren.syvazo.voting.bestsellers.landingpage.state

import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.datetime.LocalDateTime

/** What the bestsellers landing page shows: the voting end (null while none is announced) and the category rows. */
internal data class LandingPageUiState(
    val votingEnd: LocalDateTime?,
    val categories: Map<BestsellersCategory, LandingPageCategoryUiState>,
)
