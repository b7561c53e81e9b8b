/*
 * Defines the one-shot events the vote reason view model sends to its screen: a new UI state,
 * requests to open the sharing or contest-details sheet with their arguments, a loading flag, and
 * a request to close the activity.
 */
package com.velvaren.syvazo.voting.bestsellers.votereason.viewmodel

import com.velvaren.syvazo.mediashare.view.SharingSheetArgs
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsArgs
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonUiState

sealed interface BestsellersVoteReasonEvent {

    data class UiState(val state: BestsellersVoteReasonUiState) : BestsellersVoteReasonEvent

    data class OpenSharingSheet(val args: SharingSheetArgs) : BestsellersVoteReasonEvent

    data class OpenContestDetailsSheet(val args: ContestDetailsArgs) : BestsellersVoteReasonEvent

    data class Loading(val isLoading: Boolean) : BestsellersVoteReasonEvent

    object CloseActivity : BestsellersVoteReasonEvent
}
