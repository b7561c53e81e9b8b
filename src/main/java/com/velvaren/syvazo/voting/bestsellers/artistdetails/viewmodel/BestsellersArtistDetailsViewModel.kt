/*
 * Runs a bestsellers artist voting screen, either from artist details passed in the arguments or,
 * for a deep link, by loading them from the repository. Repository results come back on the main
 * thread: applyResponse stores the loaded category, gender and share link and rebuilds the screen
 * state, and loading, sharing, already-voted and close signals go out as one-off events through a
 * channel. A vote passes through a sign-in check, a device suspicion check, buildVote and
 * submitVote, then handleVoteResult reloads the details and either opens the vote reason screen or
 * reports an earlier vote. For deep-link arguments the lateinit fields are set only after a
 * successful load, so any reader of them before that point throws
 * UninitializedPropertyAccessException.
 */
package com.velvaren.syvazo.voting.bestsellers.artistdetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.androidplatformdevice.DeviceInfoProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.theme.VelvarenTheme
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.common.viewmodel.withViewModel
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistDetailsResponse
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistGender
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVote
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVoteResult
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.BestsellersVoteResult
import com.velvaren.syvazo.domain.bestsellers.analytics.VotingViewShareSource
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.HttpError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.mediashare.view.SharingSheetArgs
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.BestsellersAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.voting.ModuleNavigator
import com.velvaren.syvazo.voting.bestsellers.artistdetails.model.BestsellersArtistDetailsRepository
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsArgs
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsBaseArgs
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsDeepLinkArgs
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsViewEntity
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsRepository
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryFactory
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryResources
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Every branch on args handles exactly the two argument types: passed details, or a deep link that
 * carries only an artist id and a possibly null category.
 */
internal class BestsellersArtistDetailsViewModel(
    private val analytics: BestsellersAnalytics,
    private val appNavigator: AppNavigator,
    val args: BestsellersArtistDetailsBaseArgs,
    private val branchAnalytics: BranchAnalytics,
    private val categoryFactory: BestsellersCategoryFactory,
    private val contestDetailsRepository: ContestDetailsRepository,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val moduleNavigator: ModuleNavigator,
    private val repository: BestsellersArtistDetailsRepository,
    private val resources: BestsellersCategoryResources,
    private val userStatusHolder: UserStateHolder,
    private val viewEntityFactory: BestsellersArtistDetailsViewEntityFactory,
) : BaseViewModel() {

    /**
     * Holds the current screen state and stays null until init or applyResponse sets it. share,
     * openVoteReason, trackVoteViewed and trackShare do nothing while it is null.
     */
    val viewEntity = VelvarenLiveData<BestsellersArtistDetailsViewEntity>()

    /**
     * These three are assigned only in applyResponse and are read only for deep-link arguments.
     */
    lateinit var categoryFromRepository: BestsellersCategory
    lateinit var genderFromRepository: BestsellersArtistGender
    lateinit var shareLinkFromRepository: String

    /**
     * Becomes true only in onVoteSuccess and is never reset. It is copied into the vote reason
     * arguments and decides whether handleBack returns a result.
     */
    private var voteGranted: Boolean = false
    /**
     * Collects every load and vote subscription so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each send runs in its own viewModelScope coroutine, so callers never suspend while waiting
     * for the screen to collect the event.
     */
    private val eventChannel = Channel<BestsellersArtistDetailsEvent>()
    val events = eventChannel.receiveAsFlow()

    init {
        when (args) {
            is BestsellersArtistDetailsArgs -> {
                viewEntity.value = viewEntityFactory.create(
                    args = args.details,
                    category = args.category,
                    isVoteEnabled = args.isVoteEnabled,
                )

                // Tracking runs right after viewEntity is set, so trackVoteViewed finds an entity
                // to report.
                withViewModel { trackVoteViewed() }
            }

            is BestsellersArtistDetailsDeepLinkArgs -> {

                // With a deep link, the view is tracked only from the load callback, after
                // applyResponse has filled viewEntity. A null category shows an error instead, so
                // nothing is tracked.
                loadDetails(
                    category = args.category,
                    artistId = args.artistId,
                ) {
                    withViewModel { trackVoteViewed() }
                }
            }
        }
    }

    fun vote() {

        // A signed-out user gets the stub screen and no request is made.
        if (userStatusHolder.isSignedIn()) {
            viewModelScope.launch {
                // The suspicion check finishes before the vote is built, and its result travels
                // inside the vote.
                val isDeviceSuspicious = deviceInfoProvider.checkDeviceSuspicious()
                // buildVote returns null for a deep link without a category, and then nothing is
                // submitted.
                buildVote(isDeviceSuspicious)?.let(::submitVote)
            }
        } else {
            moduleNavigator.showStubScreen()
        }
    }

    fun share() {
        // Read before the entity check, so with deep-link arguments this needs a completed load
        // even when viewEntity is null.
        val category = currentCategory()

        viewEntity.value?.let { entity ->
            openSharingSheet(
                SharingSheetArgs(
                    label = categoryFactory.getGenderedLabel(category, currentGender()),
                    shareText = currentShareLink(),
                    musicArtistEmptyIconRes = resources.musicArtistEmptyIconRes,
                    defaultColorRes = resources.defaultColorRes,
                    altColorRes = resources.altColorRes,
                    iconRes = categoryFactory.getImage(category),
                    labelColorRes = categoryFactory.getAccent(category),
                    imageUrl = entity.imageUrl,
                )
            )
        }
        // Called even when no sheet was opened; trackShare makes its own null check.
        trackShare()
    }

    fun openVoteReason() {
        val state = viewEntity.value ?: return
        // Passed arguments supply id, title, share link and gender directly. A deep link takes
        // them from the loaded fields, and the name comes from the screen state's text.
        val reasonArgs = when (val args = args) {
            is BestsellersArtistDetailsArgs -> {
                BestsellersVoteReasonArgs(
                    artistId = args.details.id,
                    category = args.category,
                    imageUrl = state.imageUrl,
                    shareLink = args.details.shareLink,
                    name = args.details.title,
                    source = args.source,
                    gender = args.details.gender,
                    isVoteGranted = voteGranted,
                )
            }

            is BestsellersArtistDetailsDeepLinkArgs -> {
                BestsellersVoteReasonArgs(
                    artistId = args.artistId,
                    category = categoryFromRepository,
                    imageUrl = state.imageUrl,
                    shareLink = shareLinkFromRepository,
                    name = state.name.toString(),
                    source = args.source,
                    gender = genderFromRepository,
                    isVoteGranted = voteGranted,
                )
            }
        }
        moduleNavigator.openVoteReason(reasonArgs)
    }

    fun closeActivity() {
        // The screen reacts to this event; the view model holds no reference to the activity.
        viewModelScope.launch {
            eventChannel.send(BestsellersArtistDetailsEvent.CloseActivity)
        }
    }

    private fun buildVote(isDeviceSuspicious: Boolean): BestsellersArtistVote? {
        return when (val args = args) {
            is BestsellersArtistDetailsArgs -> {
                BestsellersArtistVote(
                    artistId = args.details.id,
                    category = args.category,
                    isDeviceSuspicious = isDeviceSuspicious,
                )
            }

            is BestsellersArtistDetailsDeepLinkArgs -> {
                // With no category there is nothing to vote in, so the result is null.
                args.category?.let {
                    BestsellersArtistVote(
                        artistId = args.artistId,
                        category = it,
                        isDeviceSuspicious = isDeviceSuspicious,
                    )
                }
            }
        }
    }

    /**
     * This and the next two getters choose the passed-in value or the loaded one by argument type,
     * so the deep-link branches need applyResponse to have run.
     */
    fun currentCategory(): BestsellersCategory = when (val args = args) {
        is BestsellersArtistDetailsArgs -> args.category
        is BestsellersArtistDetailsDeepLinkArgs -> categoryFromRepository
    }

    fun currentGender(): BestsellersArtistGender = when (val args = args) {
        is BestsellersArtistDetailsArgs -> args.details.gender
        is BestsellersArtistDetailsDeepLinkArgs -> genderFromRepository
    }

    fun currentShareLink(): String = when (val args = args) {
        is BestsellersArtistDetailsArgs -> args.details.shareLink
        is BestsellersArtistDetailsDeepLinkArgs -> shareLinkFromRepository
    }

    fun loadArtistDetails(
        category: BestsellersCategory,
        artistId: BestsellersArtistId,
        onDetailsView: () -> Unit = {},
    ) {
        // Loading results are forwarded as loading events. Data goes to applyResponse first and
        // then to onDetailsView, so the callback sees the new state. Errors go to handleError.
        val disposable = repository.getArtistDetails(category, artistId)
            .compose(Resource.transformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                result.ifLoading { startLoading(result.isLoadingState()) }
                result.ifData { response ->
                    applyResponse(response)
                    onDetailsView()
                }
                result.ifError { appError ->
                    handleError(appError)
                }
            }

        // The subscription stays alive until onCleared, and each refresh adds one more.
        disposables.add(disposable)
    }

    private fun submitVote(params: BestsellersArtistVote) {
        val disposable = repository.vote(params)
            .compose(Resource.transformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                result.ifLoading {
                    startLoading(result.isLoadingState())
                }

                // A successful vote response is handled on the main thread, after observeOn.
                result.ifData { handleVoteResult(it) }

                result.ifError { appError ->
                    handleError(appError)
                }
            }
        disposables.add(disposable)
    }

    fun applyResponse(response: BestsellersArtistDetailsResponse) {
        // The loaded fields are set before viewEntity changes, so code that reacts to the new
        // state reads matching category, gender and share link.
        shareLinkFromRepository = response.artist.shareLink
        categoryFromRepository = response.category
        genderFromRepository = response.artist.gender

        // The contest data is handed on to the shared contest repository on every load, refreshes
        // included.
        contestDetailsRepository.setDetails(response.contest)

        // For passed arguments this replaces the state built in init, while the current getters
        // still read from args.
        viewEntity.value = viewEntityFactory.create(
            args = response.artist,
            category = response.category,
            isVoteEnabled = response.voteEnabled
        )
    }

    fun loadDetails(
        category: BestsellersCategory?,
        artistId: BestsellersArtistId,
        onDetailsView: () -> Unit = {},
    ) {
        // A deep link whose category could not be resolved shows an error screen instead of
        // loading.
        if (category == null) {
            showUnknownCategoryError()
        } else {
            loadArtistDetails(category, artistId, onDetailsView)
        }
    }

    /**
     * Uses the default empty callback, so a refresh never reports another view.
     */
    fun refreshDetails() {
        when (val args = args) {
            is BestsellersArtistDetailsArgs ->
                loadArtistDetails(args.category, args.details.id)

            is BestsellersArtistDetailsDeepLinkArgs ->
                loadDetails(args.category, args.artistId)
        }
    }

    fun handleVoteResult(result: BestsellersArtistVoteResult) {
        // The reload only starts here, and its data comes back later on the main thread. So
        // onVoteSuccess and openVoteReason still see the state from before the vote.
        refreshDetails()

        when (result.voteResult) {
            BestsellersVoteResult.VOTE_GRANTED -> onVoteSuccess()
            BestsellersVoteResult.ALREADY_VOTED -> handleAlreadyVoted()
        }
    }

    fun trackVoteViewed() {
        // Passed arguments report values from args. A deep link reports the category and name
        // shown on screen, converted to strings.
        viewEntity.value?.let { entity ->
            when (val args = args) {
                is BestsellersArtistDetailsArgs -> {
                    analytics.trackVotingViewed(
                        category = args.category.name,
                        artistName = args.details.title,
                        isVoteEnabled = args.isVoteEnabled,
                        hasVoteReason = entity.isVoteReasonAvailable,
                        source = args.source,
                    )
                }

                is BestsellersArtistDetailsDeepLinkArgs -> {
                    analytics.trackVotingViewed(
                        category = entity.categoryName.toString(),
                        artistName = entity.name.toString(),
                        isVoteEnabled = entity.isVoteEnabled,
                        hasVoteReason = entity.isVoteReasonAvailable,
                        source = args.source,
                    )
                }
            }
        }
    }

    private fun trackShare() {
        // Nothing is tracked while there is no screen state.
        val entity = viewEntity.value ?: return
        when (val args = args) {
            is BestsellersArtistDetailsArgs -> {
                analytics.trackShareClicked(
                    category = args.category.name,
                    artistName = args.details.title,
                    source = VotingViewShareSource,
                )
            }

            is BestsellersArtistDetailsDeepLinkArgs -> {
                analytics.trackShareClicked(
                    category = categoryFromRepository.name,
                    artistName = entity.name.toString(),
                    source = VotingViewShareSource,
                )
            }
        }
    }

    private fun startLoading(isLoading: Boolean) {
        viewModelScope.launch {
            // The flag comes from the resource itself, so the same event both shows and hides
            // progress.
            eventChannel.send(BestsellersArtistDetailsEvent.Loading(isLoading))
        }
    }

    private fun openSharingSheet(args: SharingSheetArgs) {
        viewModelScope.launch {
            eventChannel.send(BestsellersArtistDetailsEvent.OpenSharingSheet(args))
        }
    }

    fun handleAlreadyVoted() {
        viewModelScope.launch {
            eventChannel.send(BestsellersArtistDetailsEvent.AlreadyVoted)
        }
    }

    fun handleError(appError: AppError) {
        // Every error is shown as an HttpError carrying the original error's cause.
        appNavigator.openAppError(HttpError(appError.error), VelvarenTheme.BESTSELLERS_VOTING_ERROR_SCREEN)
    }

    fun showUnknownCategoryError() {
        // Reached only from loadDetails when a deep link's category is null.
        appNavigator.openAppError(
            UnknownAppError(IllegalArgumentException("Unknown Bestsellers category ID")),
            VelvarenTheme.BESTSELLERS_VOTING_ERROR_SCREEN,
        )
    }

    fun onVoteSuccess() {
        branchAnalytics.trackAppClosed()
        // Set before openVoteReason, so the reason screen receives isVoteGranted = true.
        voteGranted = true
        openVoteReason()
    }

    fun handleBack(): Boolean {
        // Passed arguments finish with a "BESTSELLERS_VOTE_GRANTED" result only after a granted
        // vote, and with null otherwise. A deep link opens the landing page for its source and
        // then sends the close event.
        when (args) {
            is BestsellersArtistDetailsArgs ->
                appNavigator.finish(
                    if (voteGranted) FragmentResult("BESTSELLERS_VOTE_GRANTED") else null
                )

            is BestsellersArtistDetailsDeepLinkArgs -> {
                appNavigator.openBestsellersLandingPage(args.source)
                closeActivity()
            }
        }

        // Back is always reported as handled.
        return true
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending load and vote subscription so their results no longer reach
        // this view model.
        disposables.clear()
    }

    companion object
}
