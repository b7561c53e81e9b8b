/*
 * Shows the bestsellers voting landing page in Compose and turns the view model's one-off events
 * into navigation and snackbars. The view model is built from the fragment's arguments. Its state
 * drives the composition, and its event flow is read only while the view is started. The arguments
 * must already be set, through newInstance, before anything reads the view model.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.voting.ModuleNavigator
import com.velvaren.syvazo.voting.bestsellers.BestsellersSurface
import com.velvaren.syvazo.voting.bestsellers.landingpage.category.LandingPageCategorySection
import com.velvaren.syvazo.voting.bestsellers.landingpage.countdown.CountdownSection
import com.velvaren.syvazo.voting.bestsellers.landingpage.header.LandingPageHeaderSection
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The bestsellers voting landing page: the header (close button, logo and description), the countdown to the voting end and one row per
 * voting category, from [LandingPageViewModel]; closes or opens a category's artists list.
 */
internal class LandingPageFragment : ContentFragment() {

    private val argsDelegate = FragmentArgumentDelegate<LandingPageArgs>()
    private var args by argsDelegate

    /**
     * The view model gets args only when it is first created, so args must be set before viewModel
     * is first read; newInstance sets it right after construction.
     */
    private val viewModel: LandingPageViewModel by viewModel { parametersOf(args) }

    private val panelActivityNavigator: PanelActivityNavigator by inject()

    private val moduleNavigator: ModuleNavigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            // Collection pauses while the view is below STARTED, and each new state recomposes the
            // page. The first value is the view model's initial state, whose voting end is null.
            val state by viewModel.state.collectAsStateWithLifecycle()
            BestsellersSurface { Column(
                modifier = Modifier
                    .background(LandingPageResources.Colors.black())
                    .verticalScroll(rememberScrollState())
            ) {
                LandingPageHeaderSection(modifier = Modifier.fillMaxWidth(), onCloseClick = viewModel::onCloseClick)
                // While no voting end is known, the countdown is left out and the category rows
                // move up to follow the header directly.
                state.votingEnd?.let { CountdownSection(votingEndDateTime = it) }
                // The rows follow the map's order, which is the category enum's order as the
                // factory built it. Each click lambda captures its own category, so a tap on the
                // third row opens the third category's list.
                state.categories.forEach { (category, row) ->
                    LandingPageCategorySection(state = row, onClick = { viewModel.onCategoryClick(category) })
                }
            } }
        }

    override fun setupView(context: Context) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is cancelled when the view stops and restarted when it starts again.
            // The events come from a buffered channel, so one sent in between is not lost: the
            // vote success message queued when the view model is created waits until the view is
            // started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::onEvent)
            }
        }
    }

    /**
     * The view is there whenever this runs, because events are only collected while the view
     * lifecycle is at least STARTED.
     */
    private fun onEvent(event: LandingPageEvent) = when (event) {
        LandingPageEvent.NavigateBack -> panelActivityNavigator.navigateBack()
        is LandingPageEvent.OpenCategoryList -> moduleNavigator.openArtistsList(event.source, event.category)
        is LandingPageEvent.ShowMessage -> requireView().showSnackbar(Label.Text(event.message))
    }

    companion object {
        /**
         * The arguments are set on the new instance before any host adds it, so they are in place
         * when the view model is first created.
         */
        fun newInstance(args: LandingPageArgs) = LandingPageFragment().apply {
            this.args = args
        }
    }
}
