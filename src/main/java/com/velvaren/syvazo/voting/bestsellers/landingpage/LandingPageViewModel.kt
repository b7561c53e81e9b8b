package com.velvaren.syvazo.voting.bestsellers.landingpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.platformanalytics.BestsellersAnalytics
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersCache
import com.velvaren.syvazo.voting.bestsellers.landingpage.state.LandingPageFactory
import com.velvaren.syvazo.voting.bestsellers.landingpage.state.LandingPageUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the bestsellers landing page: the voting end kept in [BestsellersCache] (from the remote
 * config) and the category rows, and turns the page's taps into [LandingPageEvent]s. A landing
 * page opened after a granted vote reason first asks for the vote success message.
 */
internal class LandingPageViewModel(
    private val args: LandingPageArgs,
    @Suppress("unused") analytics: BestsellersAnalytics,
    bestsellersCache: BestsellersCache,
    landingPageFactory: LandingPageFactory,
    strings: LandingPageResources,
) : ViewModel() {

    private val categories = landingPageFactory.createCategories()

    val state: StateFlow<LandingPageUiState> = bestsellersCache.votingEnd()
        .map { LandingPageUiState(votingEnd = it, categories = categories) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LandingPageUiState(votingEnd = null, categories = categories))

    private val eventChannel = Channel<LandingPageEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        if (args.showVoteSuccessSnackBarAtStart) {
            eventChannel.trySend(LandingPageEvent.ShowMessage(strings.voteSuccessMessage))
        }
    }

    fun onCloseClick() {
        eventChannel.trySend(LandingPageEvent.NavigateBack)
    }

    fun onCategoryClick(category: BestsellersCategory) {
        eventChannel.trySend(LandingPageEvent.OpenCategoryList(args.source, category))
    }
}
