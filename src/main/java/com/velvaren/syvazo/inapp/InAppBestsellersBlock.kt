/*
 * Reports whether any bestsellers voting screen is attached to the activity, under the BESTSELLERS
 * context. shouldBlock runs isBlockingFragment over the activity's fragments and passes the
 * combined Boolean through skipWhenHidden before returning it.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsFragment
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistsListFragment
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageFragment
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonFragment

class InAppBestsellersBlock : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.BESTSELLERS

    /**
     * Only fragments added directly to the activity's fragment manager are scanned, not child
     * fragments; an empty list gives false to skipWhenHidden.
     */
    override fun shouldBlock(activity: PanelActivity): Boolean =
        activity.supportFragmentManager.fragments.any { fragment ->
            isBlockingFragment(fragment)
        }.skipWhenHidden()

    /**
     * Type checks also match subclasses, and branch order is irrelevant because every listed type
     * yields true.
     */
    fun isBlockingFragment(fragment: Fragment): Boolean =
        when (fragment) {
            is BestsellersArtistDetailsFragment,
            is BestsellersArtistsListFragment,
            is BestsellersVoteReasonFragment,
            is LandingPageFragment,
                -> true

            else -> false
        }
}
