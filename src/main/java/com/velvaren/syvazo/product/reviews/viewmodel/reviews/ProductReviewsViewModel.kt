/*
 * Drives the product reviews screen: a first-page download supplies the rating summary and, once
 * it succeeds, starts a paged review stream that is mapped to item UI states and posted as
 * LiveData. Callbacks built by actions() route item clicks back into this class, which either acts
 * directly (voting, reporting) or emits a one-off ProductReviewsEvent for the view to handle
 * navigation, sheets and messages. Sign-in state is read at click time to choose between the real
 * action and a login event carrying the matching intention. The paging subscription lives in a
 * SerialDisposable and one-shot requests in a CompositeDisposable, and onCleared releases both.
 */
package com.velvaren.syvazo.product.reviews.viewmodel.reviews

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.common.paging.PagingWrapper
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewRatingLoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.sort.SortOrder
import com.velvaren.syvazo.domain.sort.SortOrderData
import com.velvaren.syvazo.extension.handleErrors
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.network.model.asAppError
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.product.reviews.ReviewsCriteria
import com.velvaren.syvazo.product.reviews.ReviewsPager
import com.velvaren.syvazo.product.reviews.model.ProductRateReviewData
import com.velvaren.syvazo.product.reviews.usecase.AddProductReviewRating
import com.velvaren.syvazo.product.reviews.usecase.DetermineVoteType
import com.velvaren.syvazo.product.reviews.usecase.DownloadProductReviews
import com.velvaren.syvazo.product.reviews.view.reviews.ProductReviewsResources
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiState
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiStateFactory
import com.velvaren.syvazo.product.reviews.view.reviews.state.RatingSummaryUiState
import com.velvaren.syvazo.product.support.domain.ProductReview
import com.velvaren.syvazo.product.support.domain.ProductReviewId
import com.velvaren.syvazo.product.support.domain.ProductReviewVoteParams
import com.velvaren.syvazo.product.support.domain.ProductReviewsPage
import com.velvaren.syvazo.product.support.domain.ProductReviewsParams
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity
import com.velvaren.syvazo.ui.sort.viewmodel.SortOrderSheetArgs
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlowable
import org.koin.android.annotation.KoinViewModel
import timber.log.Timber

/**
 * Koin builds this view model; args supplies the productId, product and ratingDetails used
 * throughout.
 */
@KoinViewModel
internal class ProductReviewsViewModel(
    private val addReviewRating: AddProductReviewRating,
    val args: ProductReviewsArgs,
    private val determineVoteType: DetermineVoteType,
    private val downloadReviews: DownloadProductReviews,
    private val uiStateFactory: ProductReviewUiStateFactory,
    private val userStateHolder: UserStateHolder,
    private val hadoopAnalytics: ProductHadoopAnalytics,
    private val resources: ProductReviewsResources,
    private val reviewAnalytics: ReviewAnalytics,
    private val reviewsPager: ReviewsPager
) : BaseViewModel() {

    /**
     * Holds only the current paging subscription; setting a new one disposes the previous, so a
     * refresh or re-sort never leaves two pager streams posting into pagingData.
     */
    private val loadDisposable = SerialDisposable()
    /**
     * Download and vote subscriptions are added here on every call and stay until onCleared clears
     * them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Last posted review list; onReviewRatingClick reads it back as input for vote analytics.
     */
    private val mutablePagingData = VelvarenLiveData<PagingWrapper<ProductReviewUiState>>()
    val pagingData: VelvarenLiveData<PagingWrapper<ProductReviewUiState>> = mutablePagingData

    /**
     * Rating summary header, posted once per successful first-page download.
     */
    private val mutableReviewState = VelvarenLiveData<RatingSummaryUiState>()
    val reviewState: VelvarenLiveData<RatingSummaryUiState> = mutableReviewState

    // Rendezvous channel: each event is handed over to a single collector.
    private val eventChannel = Channel<ProductReviewsEvent>()
    /**
     * receiveAsFlow lets the flow be collected again after a collector stops, but each event still
     * reaches only one collector.
     */
    val eventFlow: Flow<ProductReviewsEvent> = eventChannel.receiveAsFlow()

    fun loadReviews(
        sortOrderKey: String? = null
    ) {
        // Only page 0 is requested here; its contents feed the rating summary, while the review
        // list itself comes from reviewsPager.
        val params = ProductReviewsParams(
            productId = args.productId,
            paging = 0
        )

        // The resource is handled on the main thread, so a failed download arrives as an error
        // resource and becomes an OpenAppError event.
        downloadReviews(params)
            .toResourceObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                handleReviewsResource(resource, sortOrderKey)
            }.also { disposables.add(it) }
    }

    fun refreshReviews(
        sortOrderKey: String?
    ) {
        loadReviews(sortOrderKey)
        // The reload happens for any key, but analytics only for a non-null key, so a plain
        // refresh with null is not reported as a sort.
        sortOrderKey?.let {
            reviewAnalytics.trackReviewsSorted(args.productId, it)
        }
    }

    fun publishVoteResult(
        list: PagingWrapper<ProductReviewUiState>,
        data: ProductRateReviewData
    ) {
        // determineVoteType works from the list currently shown; its result is tracked together
        // with data.isUseful, the flag rate() treats as an existing vote.
        val isUseful = determineVoteType(list, data.reviewId, data.isGranted)
        val voteState = data.isUseful
        reviewAnalytics.trackReviewVoted(isUseful, voteState)
    }

    fun observePagingData(sortOrderKey: String?) {
        // Sign-in state is read for every emitted page in applyItemActions, so item states follow
        // the current login.
        buildReviewsFlowable(sortOrderKey)
            .map { list -> applyItemActions(list) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pagingData -> publishPaging(pagingData) }
            .also(loadDisposable::set)
    }

    /**
     * cachedIn shares and caches the PagingData in viewModelScope, asFlowable bridges it to
     * RxJava, and each emission is wrapped in PagingWrapper; every call builds a new pager stream
     * for the given sort key.
     */
    fun buildReviewsFlowable(
        sortOrderKey: String?
    ): Flowable<PagingWrapper<ProductReview>> =
        reviewsPager.load(
            criteria = ReviewsCriteria(
                sortOrderKey = sortOrderKey,
                productId = args.productId
            )
        ).cachedIn(viewModelScope).asFlowable().map(::PagingWrapper)

    /**
     * Builds a fresh callback bundle on each call; the rating summary and the item states receive
     * one, and every callback points back to a method here.
     */
    fun actions(): ProductReviewItemActions {
        return ProductReviewItemActions(
            addReviewClick = this::openAddReviewOrLoginForm,
            ratingInfoClick = this::openTooltipDetailsSheet,
            sortOrderClick = this::openSortOrderBottomSheet,
            reportReviewClick = this::report,
            rateReviewClick = this::rate
        )
    }

    fun handleReviewsResource(
        resource: Resource<ProductReviewsPage>,
        sortOrderKey: String?
    ) {
        // Both branches are checked independently, so a resource carrying neither data nor an
        // error does nothing here.
        resource.ifData { data -> onPageLoaded(sortOrderKey, data) }
        resource.ifError { error -> onPageError(error) }
    }

    private fun onPageLoaded(
        sortOrderKey: String?,
        data: ProductReviewsPage
    ) {
        // Starting the pager only after the first page succeeds means a failed download leaves the
        // list empty and sends an error event instead.
        observePagingData(sortOrderKey)
        mutableReviewState.postValue(uiStateFactory.createRatingSummary(data, args.ratingDetails, actions()))
    }

    private fun onPageError(
        error: AppError
    ) {
        send(ProductReviewsEvent.OpenAppError(error))
    }

    private fun publishPaging(
        wrapper: PagingWrapper<ProductReviewUiState>
    ) {
        // LiveData keeps only the latest value if several are posted before dispatch, so observers
        // may skip intermediate lists.
        mutablePagingData.postValue(wrapper)
    }

    private fun applyItemActions(
        list: PagingWrapper<ProductReview>
    ): PagingWrapper<ProductReviewUiState> {
        val isLoggedIn = userStateHolder.isSignedIn()
        return uiStateFactory.createItems(list, isLoggedIn, actions())
    }

    fun voteOrLogin(
        reviewId: ProductReviewId,
        params: ProductReviewVoteParams
    ) {
        val signedIn = userStateHolder.isSignedIn()
        val eventData = AddProductReviewRatingLoginIntention

        if (signedIn) {
            rate(reviewId, params)
        } else {
            // Not signed in: a login event with the rating intention is sent and no vote request
            // is made.
            openLogin(eventData)
        }
    }

    fun rate(
        reviewId: ProductReviewId,
        params: ProductReviewVoteParams
    ) {
        // Success is only logged and the list is not updated here; a failure logs the throwable
        // and sends a ShowVoteFailed event with the message from resources.
        addReviewRating.vote(reviewId, params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onRateSucceeded() }, { throwable -> onRateFailed(throwable) })
            .also { disposables.add(it) }
    }

    fun onRateFailed(
        throwable: Throwable
    ) {
        Timber.e(throwable, "Review rating failed.")
        val voteFailedMessage = resources.getErrorMessage()
        send(ProductReviewsEvent.ShowVoteFailed(voteFailedMessage))
    }

    fun onRateSucceeded() {
        Timber.i("Review rating succeeded.")
    }

    fun onReviewRatingClick(
        data: ProductRateReviewData
    ) {
        // asFlow emits the current list if one has been posted, otherwise waits for the first;
        // take(1) ends collection after that single list, so analytics fire once per click.
        mutablePagingData
            .asFlow()
            .take(1)
            .onEach { list -> publishVoteResult(list, data) }
            .handleErrors()
            .launchIn(viewModelScope)
    }

    fun onError(throwable: Throwable) {
        // Any throwable is converted with asAppError and shown through the same event a failed
        // download produces.
        send(ProductReviewsEvent.OpenAppError(throwable.asAppError()))
    }

    fun openAddReview() {
        reviewAnalytics.trackReviewFormClosed()
        hadoopAnalytics.addReview(args.productId)
        send(ProductReviewsEvent.OpenAddReview(args.product))
    }

    private fun openAddReviewOrLoginForm() {
        val isLoggedIn = userStateHolder.isSignedIn()
        if (isLoggedIn) {
            openAddReview()
        } else {
            openLogin(AddProductReviewLoginIntention)
        }
    }

    fun openLogin(intention: LoginIntention) {
        send(ProductReviewsEvent.OpenLogin(intention))
    }

    fun openSortOrderBottomSheet(
        data: SortOrderData
    ) {
        reviewAnalytics.trackProductReviewsShown(args.product)
        val sheetArgs = data.toSortOrderSheetArgs()
        send(ProductReviewsEvent.OpenSortOrderSheet(sheetArgs))
    }

    private fun openTooltipDetailsSheet(entity: TooltipDetailsViewEntity) {
        reviewAnalytics.trackReviewsScreenShown()
        // This local args shadows the class property args inside this method.
        val args = TooltipDetailsSheetArgs(entity)
        send(ProductReviewsEvent.OpenTooltipSheet(args))
    }

    fun rate(data: ProductRateReviewData) {
        // Analytics run first on every click, including clicks that end in the already-voted
        // message or a login prompt.
        onReviewRatingClick(data)
        val isAlreadyVoted = data.isUseful
        // Example: isUseful true sends ShowAlreadyVoted with no request; isUseful false with
        // isGranted true sends a vote with isUseful = true, or a login event if signed out.
        if (isAlreadyVoted) {
            val alreadyVotedMessage = resources.getAlreadyVotedMessage()
            send(ProductReviewsEvent.ShowAlreadyVoted(alreadyVotedMessage))
        } else {
            val params = ProductReviewVoteParams(isUseful = data.isGranted)
            voteOrLogin(data.reviewId, params)
        }
    }

    fun report(review: ProductReview) {
        // The recipient comes from resources and the body is formatted from args and the review;
        // nothing is sent from here, the view opens the email app with these params.
        val email = Email(resources.getDefaultName())
        val subject = resources.getSubmitLabel()
        val text = resources.formatReviewLabel(args, review)
        EmailParams(
            recipient = email,
            subject = subject,
            body = text
        ).let { ProductReviewsEvent.OpenEmailApp(it) }
            .also { event -> send(event) }
    }

    fun send(
        event: ProductReviewsEvent
    ) {
        // Launching lets non-suspending callers emit; the coroutine waits until a collector takes
        // the event, and it belongs to viewModelScope.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Member extension so it can reach resources; each option keeps its type while its name passes
     * through formatAuthorName, and selectedKey marks the current choice.
     */
    fun SortOrderData.toSortOrderSheetArgs(): SortOrderSheetArgs {
        return SortOrderSheetArgs(
            title = resources.getSortLabel(),
            orderOptions = sortOrders.map { sortOrder ->
                SortOrder(
                    name = resources.formatAuthorName(sortOrder.name),
                    type = sortOrder.type
                )
            },
            selectedItemValue = selectedKey
        )
    }

    override fun onCleared() {
        super.onCleared()

        // Setting an already-disposed disposable disposes the current paging subscription; clear
        // then disposes every download and vote subscription.
        loadDisposable.set(Disposables.disposed())
        disposables.clear()
    }
}
