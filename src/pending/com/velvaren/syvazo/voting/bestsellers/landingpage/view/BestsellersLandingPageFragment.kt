/*
 * Shows a landing screen whose buttons forward choices to a Koin-provided view model, which is
 * built from the arguments supplied through newInstance. During onCreate the fragment registers an
 * action and passes the view model to initialize with a block that calls load. Once the view
 * exists, it tints the system bars, wires the four buttons and sets the countdown's date from the
 * view model. It also collects snack bar labels from the view model while the view lifecycle is at
 * least started.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import syvazo.BestsellersLandingPageArgs
import syvazo.BestsellersLandingPageViewModel
import syvazo.CreatorType
import syvazo.DefaultAction
import com.velvaren.syvazo.common.model.Label
import syvazo.MeaVotingFragmentBestsellersLandingPageBinding
import syvazo.R
import syvazo.argument
import syvazo.getColorCompat
import syvazo.initialize
import syvazo.makeSnackBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class BestsellersLandingPageFragment : GdprFragment(R.layout.mea_voting_fragment_bestsellers_landing_page) {

    /**
     * newInstance sets this before the fragment is used; the view model below reads it on first
     * access, so it must already be set by then.
     */
    private var args: BestsellersLandingPageArgs by argument()
    /**
     * Koin resolves this lazily and passes args as the construction parameter, so the first access
     * in onCreate fixes which arguments the view model receives.
     */
    private val viewModel by viewModel<BestsellersLandingPageViewModel> { parametersOf(args) }
    private val viewBinding by viewBinding(MeaVotingFragmentBestsellersLandingPageBinding::bind)

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)

        applyStatusBarColor()
        setClickListeners()
        bindViewState()

        lifecycleScope.launch(Dispatchers.Main) {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // labels are shown only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.snackBars.collect(::showSnackBar)
            }
        }
    }

    private fun onDefaultClick(v: View) {
        viewModel.onDefault()
    }

    private fun onMusicArtistClick(v: View) {
        viewModel.onCreatorTypeSelected(CreatorType.MUSIC_ARTIST)
    }

    private fun onWriterClick(v: View) {
        viewModel.onCreatorTypeSelected(CreatorType.WRITER)
    }

    private fun onInternetCreatorClick(v: View) {
        viewModel.onCreatorTypeSelected(CreatorType.INTERNET_CREATOR)
    }

    /**
     * The default button calls onDefault, and each of the other three reports its own fixed
     * creator type.
     */
    private fun setClickListeners() = with(viewBinding) {
        mbDefault.setOnClickListener(::onDefaultClick)
        mbMusicArtist.setOnClickListener(::onMusicArtistClick)
        mbWriter.setOnClickListener(::onWriterClick)
        mbInternetCreator.setOnClickListener(::onInternetCreatorClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addAction {
            DefaultAction()
        }

        initialize(viewModel) { it.load() }
    }

    private fun bindViewState() = with(viewBinding) {
        // The date is read once each time the view is created.
        countdownSmall.setDate(viewModel.getDate())
    }

    private fun applyStatusBarColor() {
        // The status bar and the navigation bar both take the same colour resource.
        requireContext().getColorCompat(R.color.bestsellers_landing_page_background).let {
            requireActivity().window.statusBarColor = it
            requireActivity().window.navigationBarColor = it
        }
    }

    private fun showSnackBar(label: Label) {
        viewBinding.viewParent.makeSnackBar(label, duration = 0)
    }

    companion object {
        /**
         * Stores args through the argument delegate on the new instance before the caller adds it.
         */
        fun newInstance(args: BestsellersLandingPageArgs) = BestsellersLandingPageFragment().apply {
            this.args = args
        }
    }
}
