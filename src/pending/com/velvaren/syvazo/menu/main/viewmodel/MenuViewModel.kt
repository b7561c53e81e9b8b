/*
 * Runs the account menu screen. It keeps one menu state in a mediator live data: either a
 * signed-in entity or a signed-out entity, built from the user state and remote config. It then
 * merges in several streams as they arrive: product sections, the last order, pending reviews and
 * a recent-products section from an injected provider. Each stream handler copies the current
 * entity and replaces only its own fields. That is why buildMenuViewEntity must have set a value
 * before any handler runs. Click handlers record analytics and then navigate or emit one-shot
 * events, and every subscription is bound to the view model's lifetime through autoDispose.
 */
package com.velvaren.syvazo.menu.main.viewmodel

import com.velvaren.syvazo.auth.SignOutUser
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.analytics.BoxClickParams
import com.velvaren.syvazo.domain.menu.MenuLastOrder
import com.velvaren.syvazo.domain.menu.MenuLastOrderStatus
import com.velvaren.syvazo.domain.menu.MenuProductClickData
import com.velvaren.syvazo.domain.menu.MenuProductSection
import com.velvaren.syvazo.domain.menu.MenuSectionType
import com.velvaren.syvazo.domain.menu.MenuSections
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.product.analytics.MenuRecommendationsProductSource
import com.velvaren.syvazo.domain.product.analytics.MenuShoppingListProductSource
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.review.PendingReviews
import com.velvaren.syvazo.domain.useraction.UserActionContentType
import com.velvaren.syvazo.extension.exhaustive
import com.velvaren.syvazo.infobanner.model.LoadInfoBannerUseCase
import com.velvaren.syvazo.infobanner.view.InfoBannerViewEntity
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.menu.MenuResources
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.menu.main.model.MenuRepository
import com.velvaren.syvazo.menu.main.view.viewentity.MenuLastOrderInfoCellViewEntity
import com.velvaren.syvazo.menu.main.view.viewentity.MenuProductLoadedSectionViewEntity
import com.velvaren.syvazo.menu.main.view.viewentity.MenuRecentProductHiddenSectionViewEntity
import com.velvaren.syvazo.menu.main.view.viewentity.MenuRecentProductSectionViewEntity
import com.velvaren.syvazo.menu.main.view.viewentity.MenuReviewsSectionViewEntity
import com.velvaren.syvazo.menu.main.view.viewentity.MenuViewEntity
import com.velvaren.syvazo.menu.main.view.viewentity.SignedInMenuViewEntity
import com.velvaren.syvazo.menu.main.view.viewentity.SignedOutMenuViewEntity
import com.velvaren.syvazo.menu.main.viewmodel.viewentityfactory.MenuInfoCellViewEntityFactory
import com.velvaren.syvazo.menu.main.viewmodel.viewentityfactory.MenuProductSectionViewEntityFactory
import com.velvaren.syvazo.menu.useraction.view.UserActionSheetArgs
import com.velvaren.syvazo.messaging.mcc.UnRegisterMccPushToken
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.velrator.VelraTorWrapper
import com.velvaren.syvazo.userstate.UserSignedIn
import com.velvaren.syvazo.userstate.UserSignedOut
import com.velvaren.syvazo.userstate.UserStateHolder
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The view model for the menu screen. Being a KoinComponent lets it resolve the recent-products
 * provider itself, passing itself as the parameter, instead of taking it through the constructor.
 */
@Suppress("TooManyFunctions")
class MenuViewModel(
    private val analytics: MenuScreenAnalytics,
    private val appContextWrapper: ApplicationContextWrapper,
    private val appInfoProvider: AppInfoProvider,
    private val bottomBarMenuItemStatusChanger: BottomBarMenuItemStatusChanger,
    private val loadInfoBannerUseCase: LoadInfoBannerUseCase,
    private val menuInfoCellViewEntityFactory: MenuInfoCellViewEntityFactory,
    private val menuRepository: MenuRepository,
    private val moduleNavigator: ModuleNavigator,
    private val remoteConfigDataHolder: RemoteConfigDataHolder,
    private val resources: MenuResources,
    private val signOutUser: SignOutUser,
    private val systemNavigator: SystemNavigator,
    private val velraTorWrapper: VelraTorWrapper,
    private val unRegisterMccPushToken: UnRegisterMccPushToken,
    private val user: UserStateHolder
) : AutoDisposableViewModel(), KoinComponent {

    /**
     * Resolved through Koin on first access, which happens in init, with this view model as the
     * injection parameter.
     */
    val recentProductsProvider: MenuRecentProductsViewEntityProvider by inject {
        parametersOf(this)
    }

    /**
     * Taken from the provider only on first read, so reading it does not create a second event
     * source.
     */
    val productsLiveEvent: VelvarenLiveEvent<*> by lazy { recentProductsProvider.recentProductsEvent() }

    private val menuLiveData: VelvarenMediatorLiveData<MenuViewEntity> =
        VelvarenMediatorLiveData()

    private val infoBannerLiveData = VelvarenLiveData<InfoBannerViewEntity>()

    private val userActionLiveEvent = VelvarenLiveEvent<UserActionSheetArgs>()

    /**
     * Holds the user id saved just before the screen is left for a product or the shopping lists.
     * On resume, it is compared with the current id to decide whether the sections must be
     * reloaded.
     */
    private var shoppingListUserId: Int? = null

    init {
        // Each recent-products emission replaces only the recent-products part of the current menu
        // state, leaving every other field as it was.
        recentProductsProvider.recentProductsSection().addSourceTo(menuLiveData) { onRecentProductLoaded(it) }
        loadInitialData()
    }

    fun getMenuLiveData(): VelvarenMediatorLiveData<MenuViewEntity> = menuLiveData

    fun getInfoBannerLiveData(): VelvarenLiveData<InfoBannerViewEntity> = infoBannerLiveData

    fun getUserActionLiveEvent(): VelvarenLiveEvent<UserActionSheetArgs> = userActionLiveEvent

    private fun onRecentProductLoaded(entity: MenuRecentProductSectionViewEntity) {
        // requireValue expects the menu state to have been built already; this holds once
        // loadInitialData has run buildMenuViewEntity.
        menuLiveData.update(menuLiveData.requireValue().withRecentProducts(entity))
    }

    /**
     * Used as the callback for loaded sections; onSectionTypeClicked is the one given to
     * placeholders. Both lead to the same handling.
     */
    private fun onSectionTypeSelected(sectionType: MenuSectionType) {
        onSectionTypeSelectedInternal(sectionType)
    }

    private fun onSectionTypeClicked(sectionType: MenuSectionType) {
        onSectionTypeSelectedInternal(sectionType)
    }

    /**
     * Passed into the last-order cell as its action. It re-reads the cell from the current state
     * instead of keeping the cell it was created with.
     */
    private fun onLastOrderPaid() {
        handleLastOrderClick()
    }

    private fun onPendingReviewsAction() {
        onNotificationsClick()
    }

    private fun onSignOutSuccess() {
        moduleNavigator.openStartScreen()
    }

    /**
     * The error is not used; the start screen opens whether sign-out succeeds or fails.
     */
    private fun onSignOutError(error: Throwable) {
        moduleNavigator.openStartScreen()
    }

    private fun onInfoBannerReceived(banner: InfoBannerViewEntity) {
        infoBannerLiveData.set(banner)
    }

    private fun logError(error: Throwable) {
        Timber.e(error)
    }

    /**
     * The entity is built first so the stream handlers, which copy the current value, always find
     * one.
     */
    private fun loadInitialData() {
        buildMenuViewEntity()
        subscribeToShoppingLists()
        subscribeToLastOrder()
        subscribeToPendingReviews()

        recentProductsProvider.setOnProductClickListener(::onRecentProductClick)
    }

    /**
     * Counts the union of pending and already-reviewed ids, with each kind deduplicated on its
     * own. For example, pending book ids [1, 2] with reviewed [2, 3] give {1, 2, 3}, which is 3.
     * No non-book ids gives 0, so the total is 3. Returns null when the section is disabled or
     * both sets are empty.
     */
    fun createReviewsSection(pendingReviews: PendingReviews): MenuReviewsSectionViewEntity? {
        if (pendingReviews.isReviewsSectionEnabled.not()) return null

        // calculate total reviews number
        val bookIds = (pendingReviews.bookIds + user.reviewedBookIds()).toSet()
        val nonBookIds = (pendingReviews.nonBookIds + user.reviewedNonBookIds()).toSet()
        val totalReviewsNumber = bookIds.size + nonBookIds.size

        val shouldHideSection = bookIds.isEmpty() && nonBookIds.isEmpty()
        val reviewsViewEntity = MenuReviewsSectionViewEntity(
            totalReviewsNumber = totalReviewsNumber
        )
        return reviewsViewEntity.takeUnless { shouldHideSection }
    }

    private fun handleSectionProductClick(data: MenuProductClickData) {
        // The when has no else branch, so these two constants are all MenuSectionType has. Each
        // one maps to the product source reported to the product screen.
        val source: ProductSource = when (data.sectionType) {
            MenuSectionType.SHOPPING_LIST -> MenuShoppingListProductSource
            MenuSectionType.RECOMMENDATIONS -> MenuRecommendationsProductSource
        }
        // Saving the id before leaving means the next resume does not reload sections unless a
        // different user is now signed in.
        saveLoadedUserId()
        analytics.products().trackProductClick(data)
        moduleNavigator.openProduct(data.product.id, source)
    }

    /**
     * Only records the box click and saves the user id; no navigation happens here.
     */
    private fun onRecentProductClick(index: Int, product: BoxProduct) {
        analytics.products().trackBoxClick(
            BoxClickParams(position = index, boxProduct = product)
        )
        saveLoadedUserId()
    }

    fun onOrdersClick() {
        analytics.menu().trackOrdersClick()
        moduleNavigator.openOrders()
    }

    fun onWishlistClick() {
        analytics.wishlist().trackWishlistClick()
        moduleNavigator.openWishlist()
    }

    fun onLibraryClick() {
        analytics.menu().trackLibraryClick()
        moduleNavigator.openLibrary()
    }

    fun onPaymentsClick() {
        analytics.menu().trackPaymentsClick()
        moduleNavigator.openPayments()
    }

    fun onGiftCardClick() {
        moduleNavigator.openGiftCards()
        analytics.giftCards().trackGiftCardClick()
    }

    fun onPromotionsClick() {
        analytics.menu().trackPromotionsClick()
        moduleNavigator.openPromotions()
    }

    fun onSettingsClick() {
        analytics.menu().trackSettingsClick()
        moduleNavigator.openSettings()
    }

    fun onNotificationsClick() {
        moduleNavigator.openNotifications()
        analytics.notifications().trackNotificationsClick()
    }

    fun onHelpClick() {
        moduleNavigator.openHelp()
        analytics.help().trackHelpClick()
    }

    fun onContactClick() {
        analytics.menu().trackContactClick()
        systemNavigator.openContact()
    }

    fun onDeliveryClick() {
        moduleNavigator.openDelivery()
        analytics.delivery().trackDeliveryClick()
    }

    /**
     * Unlike most handlers here, this one opens its screen without recording analytics.
     */
    fun onLoyaltyClick() {
        moduleNavigator.openLoyalty()
    }

    /**
     * Despite its name, this handler opens the shopping lists screen.
     */
    fun onAddressBookClick() {
        moduleNavigator.openShoppingLists()
    }

    fun onAddressClick() {
        analytics.menu().trackAddressClick()
        moduleNavigator.openAddresses()
    }

    fun onAccountClick() {
        analytics.menu().trackAccountClick()
        moduleNavigator.openAccount()
    }

    fun refreshRecentProducts() {
        recentProductsProvider.refresh()
    }

    @Suppress("ComplexCondition")
    fun buildMenuViewEntity() {
        val currentEntity = menuLiveData.value
        // Null when there is no state yet or the current state is signed out, so every signed-in
        // field falls back to its default.
        val currentSignedInViewEntity = currentEntity?.asSignedIn()
        val appHeader = Label.fromResource(
            R.string.menu_app_header,
            appInfoProvider.appVersion()
        )
        when (val state = user.userState()) {
            is UserSignedIn -> {
                menuLiveData.update(
                    SignedInMenuViewEntity(
                        appHeader,
                        remoteConfigDataHolder.isShoppingListsEnabled(),
                        remoteConfigDataHolder.isMenuHeaderEnabled(),
                        menuLiveData.value?.menuRecentProducts
                            ?: MenuRecentProductHiddenSectionViewEntity,
                        Label.fromText(state.user.firstName.value),
                        currentSignedInViewEntity?.isShoppingListsItemVisible ?: false,
                        currentSignedInViewEntity?.productSections.orEmpty(),
                        currentSignedInViewEntity?.lastOrderInfoCell,
                        currentSignedInViewEntity?.pendingReviewsInfoCell,
                        currentSignedInViewEntity?.reviewsSectionViewEntity,
                        currentSignedInViewEntity?.availableFundsLabel ?: resources.defaultAvailableFunds()
                    )
                )
            }
            is UserSignedOut -> {
                menuLiveData.update(
                    SignedOutMenuViewEntity(
                        appHeader,
                        remoteConfigDataHolder.isShoppingListsEnabled(),
                        remoteConfigDataHolder.isMenuHeaderEnabled(),
                        menuLiveData.value?.menuRecentProducts
                            ?: MenuRecentProductHiddenSectionViewEntity
                    )
                )
            }
        }
    }

    fun hasUserChanged(): Boolean {
        return shoppingListUserId != user.userId()
    }

    fun saveLoadedUserId() {
        shoppingListUserId = user.userId()
    }

    /**
     * A changed user means the loaded sections belong to someone else, so they are fetched again.
     * Otherwise the shown sections are reported to analytics once more.
     */
    fun onScreenResumed() {
        if (hasUserChanged()) {
            subscribeToShoppingLists()
            // The saved id is cleared after resubscribing, so the next resume counts as changed
            // again unless a product or shopping-list click saves the id in between.
            shoppingListUserId = null
        } else {
            updateRecommendationAnalytics()
        }
    }

    /**
     * Only a signed-in state is updated; a signed-out state leaves the value untouched. A null
     * order removes the cell, while a non-null order records a shown event every time it is
     * applied and builds a new cell.
     */
    fun applyLastOrder(lastOrder: MenuLastOrder?) {
        (menuLiveData.requireValue() as? SignedInMenuViewEntity)
            ?.let { menuViewEntity ->
                menuLiveData.update(
                    menuViewEntity.copy(
                        lastOrderInfoCell = lastOrder
                            ?.let { lastOrderViewEntity ->
                                analytics.menu().trackLastOrderShown(
                                    lastOrderViewEntity.status,
                                    lastOrderViewEntity.orderId
                                )
                                menuInfoCellViewEntityFactory.createLastOrderCell(lastOrderViewEntity, ::onLastOrderPaid)
                            }
                    )
                )
            }
    }

    /**
     * Returning on null means an error from the reviews stream leaves the existing cells as they
     * are.
     */
    fun applyPendingReviewsData(pendingReviews: PendingReviews?) {
        if (pendingReviews == null) return

        (menuLiveData.requireValue() as? SignedInMenuViewEntity)
            ?.let { currentViewEntity ->
                menuLiveData.update(
                    currentViewEntity.copy(
                        pendingReviewsInfoCell = menuInfoCellViewEntityFactory.createPendingReviewsCell(
                            pendingReviews.bookIds,
                            (
                                (pendingReviews.bookIds + user.reviewedBookIds()).toSet().size +
                                    (pendingReviews.nonBookIds + user.reviewedNonBookIds()).toSet().size
                                )
                        ) { onPendingReviewsAction() },
                        reviewsSectionViewEntity = createReviewsSection(pendingReviews)
                    )
                )
            }
    }

    /**
     * Does nothing when the user is signed out or when no last-order cell is shown.
     */
    fun handleLastOrderClick() {
        (menuLiveData.requireValue() as? SignedInMenuViewEntity)
            ?.lastOrderInfoCell
            ?.let { handleLastOrderInfo(it) }
    }

    fun handleLastOrderInfo(lastOrderInfoCellViewEntity: MenuLastOrderInfoCellViewEntity) {
        analytics.menu()
            .trackLastOrderClick(
                status = lastOrderInfoCellViewEntity.status,
                id = lastOrderInfoCellViewEntity.orderId
            )
        // Orders that are ready for collection or waiting for payment open their details. An order
        // that needs user action instead sends a one-shot event so the view can show the action
        // sheet for that order.
        when (lastOrderInfoCellViewEntity.status) {
            MenuLastOrderStatus.READY_FOR_COLLECTION,
            MenuLastOrderStatus.WAITING_FOR_PAYMENT ->
                moduleNavigator.openOrderDetails(lastOrderInfoCellViewEntity.orderId)

            MenuLastOrderStatus.USER_ACTION_NEEDED -> {
                userActionLiveEvent.send(
                    UserActionSheetArgs(
                        lastOrderId = lastOrderInfoCellViewEntity.orderId,
                        tapSourceContext = UserActionContentType.LAST_ORDER
                    )
                )
            }
        }.exhaustive
    }

    fun trackOrderAction(orderId: OnlineOrderId, actionType: UserActionContentType) {
        analytics.menu().trackUserActionClick(orderId, actionType)
    }

    /**
     * A signed-out user only gets the rebuilt entity. Signed-in data reloads and the customer is
     * passed again to VelraTor.
     */
    fun onRefreshRequested() {
        buildMenuViewEntity()
        if (user.isSignedOut())
            return
        subscribeToLastOrder()
        subscribeToPendingReviews()
        subscribeToShoppingLists()
        velraTorWrapper.setUser(user.customerId())
    }

    /**
     * Only runs for a signed-in user. Every emission is handled on the main thread by
     * onSectionsUpdate, which turns loading, data and error states into placeholders, loaded
     * sections or a hidden shopping-list section.
     */
    fun subscribeToShoppingLists() {
        if (user.isSignedIn().not()) return
        menuRepository
            .menuSections()
            // every failure resets the sections to the shopping list placeholder before the next attempt
            .retryWhen { errors ->
                errors.H0(3L)
                    .u(15L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { onSectionsTimeout(it) }
                    .observeOn(Schedulers.io())
            }
            .A0(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { onSectionsUpdate(it) }
    }

    /**
     * No signed-in check is needed here, because applyLastOrder ignores a signed-out state. The
     * bottom bar receives every resource before the menu state does.
     */
    fun subscribeToLastOrder() {
        menuRepository
            .lastOrder()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::onBottomBarUpdate)
            .autoDispose(this)
            .subscribe { onLastOrderUpdate(it) }
    }

    /**
     * As with the last order, the bottom bar flag is updated first. Menu changes only apply to a
     * signed-in state.
     */
    fun subscribeToPendingReviews() {
        menuRepository
            .pendingReviews()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::onBottomBarFlagUpdate)
            .autoDispose(this)
            .subscribe { onPendingReviewsUpdate(it) }
    }

    private fun onBottomBarUpdate(resource: Resource<MenuLastOrder>) {
        bottomBarMenuItemStatusChanger.updateLastOrderStatus(resource)
    }

    private fun onBottomBarFlagUpdate(resource: Resource<PendingReviews>) {
        bottomBarMenuItemStatusChanger.updatePendingReviewsStatus(resource)
    }

    /**
     * The three checks are independent: a loading resource shows a placeholder for every section
     * type, data replaces them with the loaded sections, and an error hides the sections and shows
     * the shopping lists menu item instead.
     */
    private fun onSectionsUpdate(resource: Resource<MenuSections>) {
        if (resource.isLoading) {
            updateSectionsWithFilter(MenuSectionType.values())
        }
        resource.data?.let { sections -> displayProductSections(sections) }
        resource.error?.let { error ->
            hideShoppingListSection()
            Timber.e(error.throwable)
        }
    }

    /**
     * An error passes null, which applyPendingReviewsData ignores, so the current cells stay
     * visible.
     */
    private fun onPendingReviewsUpdate(resource: Resource<PendingReviews>) {
        resource.data?.let(::applyPendingReviewsData)
        if (resource.error != null) {
            applyPendingReviewsData(null)
        }
    }

    /**
     * On error, null is passed, which removes the last-order cell from a signed-in state.
     */
    private fun onLastOrderUpdate(resource: Resource<MenuLastOrder>) {
        resource.data?.let(::applyLastOrder)
        if (resource.error != null) {
            applyLastOrder(null)
        }
    }

    /**
     * Leaves a single shopping-list placeholder and, through the default argument, hides the
     * shopping lists menu item.
     */
    private fun onSectionsTimeout(thr: Throwable) {
        updateSectionsWithFilter(arrayOf(MenuSectionType.SHOPPING_LIST))
    }

    fun hideShoppingListSection() {
        // No placeholders are left. The shopping lists menu item becomes visible, so the lists
        // remain reachable from the menu.
        updateSectionsWithFilter(emptyArray(), true)
    }

    fun displayProductSections(sections: MenuSections) {
        // Sections are only shown to a signed-in user; a signed-out state is left unchanged.
        val currentEntity = menuLiveData.requireValue().asSignedIn() ?: return
        menuLiveData.update(
            currentEntity.copy(
                productSections = MenuProductSectionViewEntityFactory.create(
                    sections.productSections,
                    ::handleSectionProductClick,
                    ::onSectionTypeSelected
                ),
                availableFundsLabel = menuInfoCellViewEntityFactory.createAvailableFunds(
                    sections.availableFunds?.funds
                )
            )
        )
        // Runs after every set of loaded sections, so each refresh records what the user now sees.
        updateRecommendationAnalytics()
    }

    private fun updateSectionsWithFilter(
        sectionTypes: Array<MenuSectionType>,
        isShoppingListsItemVisible: Boolean = false
    ) {
        // Returns without change for a signed-out state. Otherwise, it sets the menu item
        // visibility and replaces all product sections with placeholders for the given types.
        val currentEntity = menuLiveData.requireValue().asSignedIn() ?: return
        menuLiveData.update(
            currentEntity.copy(
                isShoppingListsItemVisible = isShoppingListsItemVisible,
                productSections = MenuProductSectionViewEntityFactory.createPlaceholders(
                    sectionTypes,
                    ::onSectionTypeClicked
                )
            )
        )
    }

    /**
     * Only the shopping-list section reacts. It saves the user id, records the click and opens the
     * shopping lists; other section types are ignored.
     */
    private fun onSectionTypeSelectedInternal(sectionType: MenuSectionType) {
        when (sectionType) {
            MenuSectionType.SHOPPING_LIST -> {
                saveLoadedUserId()
                analytics.menu().trackShoppingListSectionClick()
                moduleNavigator.openShoppingLists()
            }

            else -> Unit
        }
    }

    /**
     * Only loaded sections with at least one product count; placeholders are skipped. The first
     * section of each type is reported, recommendations before the shopping list. Nothing is sent
     * when there is no state, the user is signed out, or nothing is loaded.
     */
    fun updateRecommendationAnalytics() {
        val shownProductSections = menuLiveData.value
            ?.asSignedIn()
            ?.productSections
            ?.mapNotNull {
                when (it) {
                    is MenuProductLoadedSectionViewEntity -> MenuProductSection(it.products, it.sectionType)
                    else -> null
                }
            }?.filter { it.products.isNotEmpty() }
            .orEmpty()

        val shoppingListProductSection = shownProductSections
            .firstOrNull { it.sectionType == MenuSectionType.SHOPPING_LIST }

        val recommendationsProductSection = shownProductSections
            .firstOrNull { it.sectionType == MenuSectionType.RECOMMENDATIONS }

        recommendationsProductSection?.let {
            analytics.menu().trackRecommendationsShown(it.products)
        }

        shoppingListProductSection?.let {
            analytics.menu().trackShoppingListShown(it.products)
        }
    }

    /**
     * The address comes from the common module's resources, and the subject includes the app
     * version so support can tell which build sent it.
     */
    fun onContactSupport() {
        analytics.menu().trackContactSupportClick()
        val email = Email(
            appContextWrapper.context().getString(com.velvaren.syvazo.common.R.string.support_email_address)
        )
        val subject = Label.fromResource(
            com.velvaren.syvazo.common.R.string.mail_support_subject,
            appInfoProvider.appVersion()
        )
        systemNavigator.sendEmail(
            EmailParams(
                to = email,
                subject = subject
            )
        )
    }

    fun onDeleteAccountClick() {
        analytics.menu().trackDeleteAccountClick()
        moduleNavigator.openDeleteAccount()
    }

    /**
     * The bottom bar is reset first. The stream built from unregistering the push token and
     * signing the user out is observed on the main thread, and both success and failure lead to
     * the start screen.
     */
    fun signOut() {
        bottomBarMenuItemStatusChanger.reset()
        unRegisterMccPushToken.unregister()
            .i(signOutUser.signOut())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ onSignOutSuccess() }, { onSignOutError(it) })

        // The VelraTor user is cleared right away, without waiting for the sign-out stream to
        // finish.
        velraTorWrapper.setUser(null)
    }

    /**
     * Loads the banner for the user-account source. A failure is only logged, so any banner
     * already shown stays in place.
     */
    fun loadInfoBanner() {
        loadInfoBannerUseCase
            .load(source = InfoBannerSource.USER_ACCOUNT)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ onInfoBannerReceived(it) }, { logError(it) })
    }
}
