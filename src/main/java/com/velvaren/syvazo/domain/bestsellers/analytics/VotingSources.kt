package com.velvaren.syvazo.domain.bestsellers.analytics

/** The source reported when an artist's voting view is shared. */
val VotingViewShareSource = BestsellersEnterSource("voting_view_share")

/** The source reported when the vote reason screen's confirmation is entered through sharing. */
val VotingConfirmationEnterSource = BestsellersEnterSource("voting_confirmation")
