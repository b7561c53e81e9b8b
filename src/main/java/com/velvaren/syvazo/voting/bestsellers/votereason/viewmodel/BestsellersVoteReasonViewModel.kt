/*
 * Drives the vote reason screen: it builds the UI state and the sharing or contest-details
 * arguments, submits the written reason, and reports each step to analytics. Results meant for the
 * screen go out as BestsellersVoteReasonEvent values through one rendezvous channel exposed as
 * flow, so the screen must collect flow for those sends to complete. Submission runs on an Rx
 * chain whose emissions become loading events, navigation and result tracking. Navigation to the
 * landing page, the error screen or the wishlist goes directly through AppNavigator rather than
 * through the channel.
 */
package com.velvaren.syvazo.voting.bestsellers.votereason.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.theme.VelvarenTheme
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.bestsellers.BestsellersVoteReason
import com.velvaren.syvazo.domain.bestsellers.analytics.VotingConfirmationEnterSource
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.HttpError
import com.velvaren.syvazo.mediashare.view.SharingSheetArgs
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.BestsellersAnalytics
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsArgs
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsRepository
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryFactory
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryResources
import com.velvaren.syvazo.voting.bestsellers.votereason.model.BestsellersVoteReasonRepository
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonArgs
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonFactory
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

internal class BestsellersVoteReasonViewModel(
    private val analytics: BestsellersAnalytics,
    private val appNavigator: AppNavigator,
    private val args: BestsellersVoteReasonArgs,
    private val categoryFactory: BestsellersCategoryFactory,
    private val contestDetailsRepository: ContestDetailsRepository,
    private val factory: BestsellersVoteReasonFactory,
    private val repository: BestsellersVoteReasonRepository,
    private val resources: BestsellersCategoryResources,
) : AutoDisposableViewModel() {

    /**
     * Created with default capacity, so each send suspends in its coroutine until a collector
     * takes the event, and receiveAsFlow hands each event to only one collector.
     */
    private val channel = Channel<BestsellersVoteReasonEvent>()

    /** The contest in analytics: its title, as the backend names it no other way. */
    private val contestId get() = contestDetailsRepository.getDetails()?.title
    val flow = channel.receiveAsFlow()

    fun updateUiState() {
        viewModelScope.launch {
            val screenState = factory.createUiState(args.category)
            channel.send(BestsellersVoteReasonEvent.UiState(screenState))
        }
    }

    fun trackVoteScreenView() {
        // contestId is null when the repository has no details, so the view is still logged, just
        // without a contest.
        analytics.logVoteScreenView(args.category.name, contestId)
    }

    fun shareOnSocialMedia() {
        viewModelScope.launch {
            val sharingArgs = SharingSheetArgs(
                label = categoryFactory.getGenderedLabel(args.category, args.gender),
                shareText = args.shareLink,
                musicArtistEmptyIconRes = resources.musicArtistEmptyIconRes,
                defaultColorRes = resources.defaultColorRes,
                altColorRes = resources.altColorRes,
                iconRes = categoryFactory.getImage(args.category),
                labelColorRes = categoryFactory.getAccent(args.category),
                imageUrl = args.imageUrl
            )
            channel.send(BestsellersVoteReasonEvent.OpenSharingSheet(sharingArgs))
        }
        // Called outside the launched coroutine, so the confirmation is logged without waiting for
        // the sharing event to be collected.
        trackConfirmationEntered()
    }

    fun trackConfirmationEntered() =
        analytics.logConfirmationEntered(args.category.name, contestId, VotingConfirmationEnterSource)

    fun trackVoteClosed() =
        analytics.logVoteClosed(args.category.name, contestId)

    fun submitVoteReason(voteReason: String) {
        // The subscription uses Resource.ioScheduler and results are observed on the main thread,
        // while autoDispose(this) ends the subscription with the view model. Each emission sends
        // its loading flag first, then acts on whichever of data or error is set.
        repository.submitVote(BestsellersVoteReason(args.artistId.value, voteReason))
            .subscribeOn(Resource.ioScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { submitVoteState ->
                startLoading(submitVoteState.isLoadingState())
                submitVoteState.data?.let {
                    onVoteSuccess(voteReason)
                }
                submitVoteState.error?.let {
                    showError(it, voteReason)
                }
            }
    }

    private fun startLoading(isLoading: Boolean) {
        viewModelScope.launch {
            channel.send(BestsellersVoteReasonEvent.Loading(isLoading))
        }
    }

    fun openLandingPage(showVoteSuccessSnackBarAtStart: Boolean) {
        // Navigation happens at once, but CloseActivity is sent from a coroutine, so the screen
        // finishes only after it collects that event.
        appNavigator.openBestsellersLandingPage(args.source, showVoteSuccessSnackBarAtStart)
        viewModelScope.launch {
            channel.send(BestsellersVoteReasonEvent.CloseActivity)
        }
    }

    fun openContestDetails() {
        // Without contest details nothing is sent and the sheet never opens.
        contestDetailsRepository.getDetails()?.let { details ->
            viewModelScope.launch {
                channel.send(BestsellersVoteReasonEvent.OpenContestDetailsSheet(ContestDetailsArgs(details)))
            }
        }
    }

    fun onVoteSuccess(voteReason: String) {
        openLandingPage(true)
        // The logged length is the reason's UTF-16 character count, so "great" is logged as 5.
        trackVoteResult(true, voteReason.length)
    }

    fun trackVoteResult(success: Boolean, voteReasonLength: Int) {
        analytics.logVoteResult(args.category.name, contestId, success, voteReasonLength, args.source)
    }

    fun showError(error: AppError, voteReason: String) {
        // The AppError's error is rewrapped as an HttpError and shown on the error screen themed
        // for bestsellers voting, and the failed result is then logged with the reason's length.
        appNavigator.openAppError(HttpError(error.error), VelvarenTheme.BESTSELLERS_VOTING_ERROR_SCREEN)
        trackVoteResult(false, voteReason.length)
    }

    fun onVoteCancelled() {
        openLandingPage(false)
        // This logs a vote closed event rather than a vote result, so cancellation never reaches
        // trackVoteResult.
        trackVoteClosed()
    }

    fun navigateBack() {
        // Sends no CloseActivity event and logs nothing, unlike the landing page paths.
        appNavigator.openWishlist()
    }
}
