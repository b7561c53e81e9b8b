/*
 * Lists the KClass of four bestsellers fragments in one read-only set, so code that holds it can
 * check whether a fragment class belongs to this flow.
 */
package com.velvaren.syvazo.voting.bestsellers

import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsFragment
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistsListFragment
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageFragment
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonFragment

internal val fragments = setOf(
    BestsellersArtistDetailsFragment::class,
    BestsellersArtistsListFragment::class,
    BestsellersVoteReasonFragment::class,
    LandingPageFragment::class,
)
