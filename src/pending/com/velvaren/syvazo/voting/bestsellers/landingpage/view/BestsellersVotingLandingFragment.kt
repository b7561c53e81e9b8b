/*
 * Landing screen for bestsellers voting that passes a voting end date to a progress bar, offers a
 * refresh control and two category buttons, and forwards taps to a view model built from the
 * fragment's arguments. Arguments are stored by create, the view model loads in onCreate, and
 * views are bound once the base class reports the view ready, with view model messages shown in
 * the view parent.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.BaseFragment
import syvazo.BestsellersVotingCategory
import syvazo.BestsellersVotingLandingArgs
import syvazo.BestsellersVotingLandingViewModel
import syvazo.DefaultScreenConfig
import syvazo.FragmentArgsDelegate
import syvazo.MeaVotingFragmentBestsellersLandingPageBinding
import syvazo.MessageViews
import syvazo.ViewModelUtils
import syvazo.VotingLayouts
import syvazo.alb
import syvazo.gjb
import syvazo.tx6
import syvazo.z03

class BestsellersVotingLandingFragment : BaseFragment(VotingLayouts.bestsellersLandingPage) {

    private val argsHolder = FragmentArgsDelegate<BestsellersVotingLandingArgs>()
    private var args by argsHolder

    // The view model receives the fragment arguments as its injection parameters.
    private val viewModel: BestsellersVotingLandingViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        alb.a(this, null, BestsellersVotingLandingViewModel::class) { tx6.b(args) }
    }
    /**
     * The binding is built from requireView, so it can only be used while the fragment has a view,
     * as in bindViews.
     */
    private val viewBinding: MeaVotingFragmentBestsellersLandingPageBinding by z03.e(this, { fragment: Fragment ->
        MeaVotingFragmentBestsellersLandingPageBinding.bind(fragment.requireView())
    }, gjb.a())

    override fun onViewReady(context: Context) {
        super.onViewReady(context)

        bindViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScreenConfig { DefaultScreenConfig() }
        // Reading viewModel here creates it from args, so args must already be set; create sets
        // them on the new instance before any lifecycle call.
        ViewModelUtils.withViewModel(viewModel) { it.load() }
    }

    private fun bindViews() {
        with(viewBinding) {
            progressbar.setDate(viewModel.votingEndDate())
            refreshView.setOnClickListener(::onRefreshClick)
            buttonMusicArtist.setOnClickListener(::onMusicArtistClick)
            buttonWriter.setOnClickListener(::onWriterClick)

            // Messages from the view model are shown in viewParent with an offset of 0.
            bind(viewModel.messages()) { message -> MessageViews.show(viewParent, message, offset = 0) }
        }
    }

    private fun onRefreshClick(view: View) {
        viewModel.refresh()
    }

    /**
     * Both category handlers call selectCategory and differ only in the category passed.
     */
    private fun onMusicArtistClick(view: View) {
        viewModel.selectCategory(BestsellersVotingCategory.MUSIC_ARTIST)
    }

    private fun onWriterClick(view: View) {
        viewModel.selectCategory(BestsellersVotingCategory.WRITER)
    }

    companion object {
        fun create(args: BestsellersVotingLandingArgs) = BestsellersVotingLandingFragment().apply { this.args = args }
    }
}
