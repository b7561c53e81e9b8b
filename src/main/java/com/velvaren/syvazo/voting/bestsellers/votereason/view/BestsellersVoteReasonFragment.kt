/*
 * Shows the vote reason form in Compose: the category title, a text field for the reason, and
 * send, close, share and contest-details actions that all go to the view model. The view model's
 * event flow feeds two Compose-observed fields, the UI state and the loading flag, and opens
 * sheets or finishes the activity. On each view setup, collection starts before the screen asks
 * for its state and logs the screen view.
 */
package com.velvaren.syvazo.voting.bestsellers.votereason.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.mediashare.view.SharingSheet
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.voting.R
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsSheet
import com.velvaren.syvazo.voting.bestsellers.votereason.viewmodel.BestsellersVoteReasonEvent
import com.velvaren.syvazo.voting.bestsellers.votereason.viewmodel.BestsellersVoteReasonViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The vote reason screen, from [BestsellersVoteReasonViewModel]: the category's title, a field for
 * why the user voted for the artist, and send, close, share and contest details.
 */
internal class BestsellersVoteReasonFragment : ContentFragment() {

    private var args by FragmentArgumentDelegate<BestsellersVoteReasonArgs>()

    private val viewModel: BestsellersVoteReasonViewModel by viewModel { parametersOf(args) }

    /**
     * These are snapshot states held by the fragment itself, so assigning them in onEvent
     * recomposes whatever reads them. The title stays hidden until the first UiState event
     * arrives.
     */
    private var uiState by mutableStateOf<BestsellersVoteReasonUiState?>(null)
    private var isLoading by mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            // The typed reason is held by remember, so it lives only as long as this composition.
            var reason by remember { mutableStateOf("") }
            // The theme's background under the theme's text colour, so that the texts stay readable on it.
            VelvarenTheme { Surface(Modifier.fillMaxSize(), color = VelvarenTheme.colors.background, contentColor = VelvarenTheme.colors.onBackground) { Column {
                // The title is drawn in the category's accent colour, which is resolved from its
                // resource id here.
                uiState?.let { Text(text = it.title.asString(), color = colorResource(it.accentColor)) }
                TextField(
                    value = reason,
                    onValueChange = { reason = it },
                    label = { Text(text = stringResource(R.string.bestsellers_vote_reason_hint, args.name)) },
                )
                Text(
                    text = stringResource(R.string.bestsellers_vote_reason_send),
                    modifier = Modifier.clickable(enabled = !isLoading) { viewModel.submitVoteReason(reason) },
                )
                Text(
                    text = stringResource(R.string.bestsellers_vote_reason_close),
                    modifier = Modifier.clickable(onClick = viewModel::onVoteCancelled),
                )
                Text(text = stringResource(R.string.bestsellers_artist_share), modifier = Modifier.clickable(onClick = viewModel::shareOnSocialMedia))
                Text(text = stringResource(R.string.bestsellers_vote_reason_contest), modifier = Modifier.clickable(onClick = viewModel::openContestDetails))
            } } }
        }

    override fun setupView(context: Context) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while the view is at least STARTED. Collection stops when
            // the view stops and resumes when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.flow.collect(::onEvent)
            }
        }
        // These run on every view setup, after the collection has been launched. State asked for
        // now comes back through onEvent.
        viewModel.updateUiState()
        viewModel.trackVoteScreenView()
    }

    private fun onEvent(event: BestsellersVoteReasonEvent) = when (event) {
        is BestsellersVoteReasonEvent.UiState -> uiState = event.state
        is BestsellersVoteReasonEvent.Loading -> isLoading = event.isLoading
        is BestsellersVoteReasonEvent.OpenSharingSheet -> showSheet(SharingSheet.newInstance(event.args))
        is BestsellersVoteReasonEvent.OpenContestDetailsSheet -> showSheet(ContestDetailsSheet.newInstance(event.args))
        // The whole hosting activity is finished, not just this fragment.
        BestsellersVoteReasonEvent.CloseActivity -> requireActivity().finish()
    }

    companion object {
        fun newInstance(args: BestsellersVoteReasonArgs) = BestsellersVoteReasonFragment().apply {
            this.args = args
        }
    }
}
