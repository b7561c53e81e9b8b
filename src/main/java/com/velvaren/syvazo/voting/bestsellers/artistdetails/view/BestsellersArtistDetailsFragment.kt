/*
 * Renders the artist details screen in Compose and passes taps, back presses, login results and
 * view-model events between the screen and BestsellersArtistDetailsViewModel. The view model is
 * built lazily from args, so newInstance must set them before the view is created. Screen state
 * arrives as LiveData turned into a flow and drives the composable. One-off events are collected
 * separately in setupView while the view is started, and each becomes a sheet, a snackbar or the
 * end of the activity.
 */
package com.velvaren.syvazo.voting.bestsellers.artistdetails.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.mediashare.view.SharingSheet
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.voting.bestsellers.BestsellersSurface
import com.velvaren.syvazo.voting.R
import com.velvaren.syvazo.voting.bestsellers.artistdetails.viewmodel.BestsellersArtistDetailsEvent
import com.velvaren.syvazo.voting.bestsellers.artistdetails.viewmodel.BestsellersArtistDetailsViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A bestsellers artist's page, from [BestsellersArtistDetailsViewModel]: the category label, name,
 * subtitle and description, the vote (or, once granted, vote reason) button and sharing; back goes
 * where the view model says. A guest's vote asks for the login first; signed in there, the vote goes.
 */
internal class BestsellersArtistDetailsFragment : ContentFragment() {

    /**
     * Set by newInstance and read once, when the view model is first created through parametersOf.
     */
    private var args by FragmentArgumentDelegate<BestsellersArtistDetailsBaseArgs>()

    private val viewModel: BestsellersArtistDetailsViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            // remember keeps one flow across recompositions. The null start value means only the
            // surface is drawn until the first view entity arrives.
            val entity by remember { viewModel.viewEntity.asFlow() }.collectAsStateWithLifecycle(null)
            BestsellersSurface { entity?.let { state ->
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    Text(text = state.categoryName.asString(), color = colorResource(state.color.resId))
                    Text(text = state.name.asString())
                    Text(text = state.subtitle.asString())
                    Text(text = state.description.asString())
                    // The button is enabled while voting is open, or after a granted vote that has
                    // a reason. A tap votes while voting is open and otherwise opens the reason.
                    // Example: voting closed, vote granted, no reason gives a disabled button, and
                    // the already-voted text below shows instead.
                    Text(
                        text = state.buttonText.asString(),
                        modifier = Modifier.clickable(
                            enabled = state.isVoteEnabled || (state.voteGranted && state.isVoteReasonAvailable),
                            onClick = if (state.isVoteEnabled) viewModel::vote else viewModel::openVoteReason,
                        ),
                    )
                    if (state.isAlreadyVotedButtonVisible) Text(text = stringResource(R.string.bestsellers_artist_already_voted))
                    Text(text = stringResource(R.string.bestsellers_artist_share), modifier = Modifier.clickable(onClick = viewModel::share))
                }
            } }
        }

    override fun setupView(context: Context) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while the view is at least started, so requireView and
            // showSheet run with a live view. Collection starts again each time the view returns
            // to started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::onEvent)
            }
        }
    }

    override fun onBackPressed(): Boolean = viewModel.handleBack()

    override fun onFragmentResult(result: FragmentResult) {
        // Other request codes are ignored. After a successful login the vote is sent again without
        // another tap.
        if (result.requestCode == "LOGIN_PROCESS_SUCCESS") viewModel.vote()
    }

    /**
     * As an expression over the sealed interface, this when must name every event. Loading shows
     * nothing on this screen.
     */
    private fun onEvent(event: BestsellersArtistDetailsEvent) = when (event) {
        is BestsellersArtistDetailsEvent.Loading -> Unit
        is BestsellersArtistDetailsEvent.OpenSharingSheet -> showSheet(SharingSheet.newInstance(event.args))
        BestsellersArtistDetailsEvent.AlreadyVoted -> requireView().showSnackbar(Label.fromRes(R.string.bestsellers_artist_already_voted))
        // Closes the whole activity, not only this fragment.
        BestsellersArtistDetailsEvent.CloseActivity -> requireActivity().finish()
    }

    companion object {
        fun newInstance(args: BestsellersArtistDetailsBaseArgs) = BestsellersArtistDetailsFragment().apply {
            this.args = args
        }
    }
}
