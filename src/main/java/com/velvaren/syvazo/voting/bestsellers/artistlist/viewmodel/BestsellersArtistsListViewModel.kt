/*
 * Loads the category's artists on demand and publishes them through StateFlows that the list
 * fragment collects. load runs the repository's observable through the Resource transformer onto
 * the main thread, and autoDispose ties it to this view model's lifetime. Each result updates the
 * loading flag and then either applies the data or opens the app error screen. applyResponse
 * writes the contest to ContestDetailsRepository and rebuilds the top message and the artist
 * entities. The click lambdas of those entities call back into the navigation helpers at the end.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.theme.VelvarenTheme
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistDetails
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistsResponse
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.BestsellersAnalytics
import com.velvaren.syvazo.voting.ModuleNavigator
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsArgs
import com.velvaren.syvazo.voting.bestsellers.artistlist.model.BestsellersArtistsListRepository
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistListResources
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistsListArgs
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity.BestsellersArtistListHeaderFactory
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity.BestsellersArtistViewEntity
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity.BestsellersArtistViewEntityFactory
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity.BestsellersArtistsListTopMessageViewEntity
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsRepository
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryFactory
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonArgs
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a bestsellers category's artists list: the header, the artists loaded from the backend
 * (keeping the contest for the vote reason screen) and, once the user may no longer vote here, a
 * message that points to the other category still open. An artist opens its details; its button
 * opens the vote reason screen when a reason may be given.
 */
internal class BestsellersArtistsListViewModel(
    private val args: BestsellersArtistsListArgs,
    private val repository: BestsellersArtistsListRepository,
    private val moduleNavigator: ModuleNavigator,
    @Suppress("unused") analytics: BestsellersAnalytics,
    private val appNavigator: AppNavigator,
    private val contestDetailsRepository: ContestDetailsRepository,
    private val artistViewEntityFactory: BestsellersArtistViewEntityFactory,
    private val bestsellersCategoryFactory: BestsellersCategoryFactory,
    artistListHeaderFactory: BestsellersArtistListHeaderFactory,
    private val resources: BestsellersArtistListResources,
) : AutoDisposableViewModel() {

    /**
     * Built once from the category at construction and never changed afterwards.
     */
    val header = artistListHeaderFactory.createHeader(args.category)

    /**
     * Empty until the first data result; each result replaces the whole list.
     */
    private val mutableArtists = MutableStateFlow<List<BestsellersArtistViewEntity>>(emptyList())
    val artists: StateFlow<List<BestsellersArtistViewEntity>> = mutableArtists

    /**
     * Null before data arrives and whenever the response says voting is enabled.
     */
    private val mutableTopMessage = MutableStateFlow<BestsellersArtistsListTopMessageViewEntity?>(null)
    val topMessage: StateFlow<BestsellersArtistsListTopMessageViewEntity?> = mutableTopMessage

    /**
     * True while the latest result is a loading state.
     */
    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading

    /**
     * Each call subscribes again; subscriptions end with the view model through autoDispose.
     */
    fun load() {
        repository.getArtists(args.category)
            .compose(Resource.transformer())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { result ->
                mutableLoading.value = result.isLoadingState()
                result.ifData(::applyResponse)
                // An error passes the throwable to the app-wide error screen with the bestsellers
                // voting theme.
                result.ifError { appNavigator.openAppError(it, VelvarenTheme.BESTSELLERS_VOTING_ERROR_SCREEN) }
            }
    }

    private fun applyResponse(response: BestsellersArtistsResponse) {
        // Stored on every data result, replacing the previous contest, before the entities that
        // lead to the vote reason screen are built.
        contestDetailsRepository.setDetails(response.contest)
        mutableTopMessage.value = if (response.voteEnabled) null else {
            // singleOrNull yields a category only when exactly one other category is open. With
            // one, the subtitle gets a margin and opens that category's list with the same enter
            // source. With none, several or a null list, the subtitle is not tappable, though
            // getHint still receives the full list.
            val otherCategory = response.otherCategoriesWithVoteEnabled?.singleOrNull()
            BestsellersArtistsListTopMessageViewEntity(
                title = resources.getVotedTitle(),
                subtitle = Label.fromRes(bestsellersCategoryFactory.getHint(response.otherCategoriesWithVoteEnabled)),
                isSubtitleMargin = otherCategory != null,
                onSubtitleClick = otherCategory?.let { { moduleNavigator.openArtistsList(args.enterSource, it) } },
            )
        }
        // Each lambda captures this response's voteEnabled, so a later response builds new
        // entities rather than changing the old ones.
        mutableArtists.value = response.artists.map { details ->
            artistViewEntityFactory.create(
                details = details,
                isVoteEnabled = response.voteEnabled,
                category = args.category,
                onItemClick = { openArtistDetails(details, response.voteEnabled) },
                onButtonCLick = { openVoteReason(details) },
            )
        }
    }

    private fun openArtistDetails(details: BestsellersArtistDetails, isVoteEnabled: Boolean) {
        moduleNavigator.openArtistDetails(BestsellersArtistDetailsArgs(details, args.enterSource, args.category, isVoteEnabled))
    }

    /**
     * Combines the artist's own fields with this screen's category and enter source.
     */
    private fun openVoteReason(details: BestsellersArtistDetails) {
        moduleNavigator.openVoteReason(
            BestsellersVoteReasonArgs(
                artistId = details.id,
                category = args.category,
                imageUrl = ImageUrl(details.imageUrl),
                shareLink = details.shareLink,
                name = details.title,
                source = args.enterSource,
                gender = details.gender,
                isVoteGranted = details.isVoteGranted,
            )
        )
    }
}
