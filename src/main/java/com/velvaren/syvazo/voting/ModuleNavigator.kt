/*
 * Opens the voting module's screens by handing a newly built fragment to the navigation base
 * class, which wraps the panel activity navigator and starts from default NavigationParams. Each
 * open method takes ready-made args or builds them, then calls navigateTo; the stub screen instead
 * goes through withParams first.
 */
package com.velvaren.syvazo.voting

import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.view.StubFragment
import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsArgs
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsFragment
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistsListArgs
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistsListFragment
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonArgs
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonFragment

internal class ModuleNavigator(activityNavigator: PanelActivityNavigator) :
    CustomizableNavigator(
        navigator = activityNavigator,
        params = NavigationParams(),
    ) {

    fun showStubScreen() {
        // In this file, the stub screen is the only destination that goes through withParams. It
        // adds a login intention of the VOTING subscription type to the params before navigating.
        withParams { it.withLoginIntention(SubscriptionIntentionType.VOTING.toLoginIntention()) }
            .navigateTo(StubFragment())
    }

    fun openArtistDetails(args: BestsellersArtistDetailsArgs) {
        navigateTo(BestsellersArtistDetailsFragment.newInstance(args))
    }

    fun openVoteReason(args: BestsellersVoteReasonArgs) {
        navigateTo(BestsellersVoteReasonFragment.newInstance(args))
    }

    fun openArtistsList(enterSource: BestsellersEnterSource, category: BestsellersCategory) {
        // Only this entry point builds its own args, from the enter source and category the caller
        // passes in.
        val args = BestsellersArtistsListArgs(
            enterSource = enterSource,
            category = category,
        )
        navigateTo(BestsellersArtistsListFragment.newInstance(args))
    }
}
