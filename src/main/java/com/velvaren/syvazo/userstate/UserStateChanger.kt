/*
 * Applies changes to the signed-in user's stored state, mostly by forwarding one value to
 * UserDataRepository. Sign-in, subscription, shopping list and store selection events are reported
 * to analytics alongside some writes. saveUser is the central path, and refreshUser reuses it.
 * Store selection is tracked from the saved user's store, from setStoreId, and as null from
 * clearStoreState. signOut clears repository data and the context store, then closes the cart
 * browser and the Ixlera session. Every method returns nothing, so callers see only side effects.
 */
package com.velvaren.syvazo.userstate

import com.velvaren.syvazo.domain.auth.RefreshedVelvarenComUser
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.permission.PushNotificationPermissionSource
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListsState
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import com.velvaren.syvazo.userstate.purchase.OpenCartBrowserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.userstate.store.ContextStoreHolder

class UserStateChanger(
    private val userDataRepository: UserDataRepository,
    private val contextStoreHolder: ContextStoreHolder,
    private val analytics: LoginAnalytics,
    private val storeAnalytics: StoreAnalytics,
    private val openCartBrowserStateHolder: OpenCartBrowserStateHolder,
    private val ixleraSessionTerminationManager: IxleraUserSessionTerminationManager,
) {
    /**
     * The user is persisted before any analytics event fires. Store selection is then tracked from
     * the user's own store id.
     */
    fun saveUser(velvarenComUser: VelvarenComUser) {
        userDataRepository.saveUser(velvarenComUser)
        analytics.onSignedIn(velvarenComUser)
        analytics.onHasSubscription(velvarenComUser.hasActiveSubscription)
        // Both counts are read from the repository, not from the user passed in. If either count
        // is null, no shopping list login event is sent.
        userDataRepository.getShoppingListsCount()?.let { lists ->
            userDataRepository.getShoppingListProductsCount()?.let { products ->
                analytics.onLoginShoppingList(lists, products)
            }
        }
        storeAnalytics.trackStoreSelected(velvarenComUser.storeId)
    }

    /**
     * A refresh goes through saveUser, so the sign-in, subscription and store tracking events fire
     * again on every refresh.
     */
    fun refreshUser(refreshedVelvarenComUser: RefreshedVelvarenComUser) {
        saveUser(refreshedVelvarenComUser.user)
    }

    fun signOut() {
        // Stored user data and the context store are cleared before the login screen is reported
        // and the cart browser and Ixlera session are closed.
        userDataRepository.clearUserData()
        contextStoreHolder.clear()
        analytics.onLoginShown()
        openCartBrowserStateHolder.closeCartBrowser()
        ixleraSessionTerminationManager.signOut()
    }

    fun setStoreModeOnboardingSource(enterSource: StoreModeOnboardingEnterSource) {
        userDataRepository.setStoreModeOnboardingEnterSource(enterSource)
    }

    /**
     * The value, including null, is handed unchanged to setTradedoubleSession.
     */
    fun setVelraTorSession(velraTorSession: String?) {
        userDataRepository.setTradedoubleSession(velraTorSession)
    }

    /**
     * The int is stored through saveDarkModeReference with no mapping or range check here.
     */
    fun setUserType(type: Int) {
        userDataRepository.saveDarkModeReference(type)
    }

    fun setStateFlag(state: Boolean) {
        userDataRepository.setUserPushNotificationDialogShown(state)
    }

    fun setSessionConfig(config: UserSessionConfig) {
        userDataRepository.setSessionConfig(config)
    }

    /**
     * The counts are saved and the login shopping list event is sent on every call, not only at
     * sign-in.
     */
    fun updateShoppingListsCount(shoppingListsCount: Int, shoppingListProductsCount: Int) {
        userDataRepository.saveShoppingCounts(shoppingListsCount, shoppingListProductsCount)
        analytics.onLoginShoppingList(shoppingListsCount, shoppingListProductsCount)
    }

    /**
     * The list count is the number of lists, and the product count sums each list's productsCount.
     * For example, two lists holding 3 and 5 products pass 2 and 8. An empty list passes 0 and 0,
     * which is still saved and reported.
     */
    fun updateShoppingLists(userShoppingLists: List<UserShoppingList>) {
        val linesCount = userShoppingLists.size
        val productsCount = userShoppingLists.fold(0) { acc, shoppingList -> acc + shoppingList.productsCount }
        updateShoppingListsCount(linesCount, productsCount)
    }

    /**
     * Only the product ids from the state are stored.
     */
    fun setShoppingListsState(state: UserShoppingListsState) {
        userDataRepository.saveShoppingListProductIds(state.ids)
    }

    /**
     * Only the last fetched info pop-up id is cleared. All other user data stays, unlike in
     * signOut.
     */
    fun clearUser() {
        userDataRepository.clearLastFetchedInfoPopUpId()
    }

    /**
     * This makes the same repository call as resetPreferences, but it also reports that no store
     * is selected by passing null.
     */
    fun clearStoreState() {
        userDataRepository.refreshUser()
        storeAnalytics.trackStoreSelected(null)
    }

    fun clearSession() {
        userDataRepository.clearStoreModeOnboardingEnterSource()
    }

    /**
     * This only ever writes true. Nothing in this class sets it back to false.
     */
    fun enableFlag() {
        userDataRepository.setFirstOpenEventSent(true)
    }

    fun setFirstLaunch(isFirstLaunch: Boolean) {
        userDataRepository.setFirstAppLaunch(isFirstLaunch)
    }

    fun setPreference(value: Boolean) {
        userDataRepository.setAccountTutorialShown(value)
    }

    fun setIntPreference(value: Int) {
        userDataRepository.setAppStartCount(value)
    }

    fun setBooleanState(state: Boolean) {
        userDataRepository.setAvailableFundsIntroShown(state)
    }

    fun setWasShown(wasShown: Boolean) {
        userDataRepository.setAvailableFundsShortcutsMessageShown(wasShown)
    }

    /**
     * setStoreTooltipShown and setAnotherFlag both write setCcTooltipDetailsShown, so whichever is
     * called last decides the stored value.
     */
    fun setStoreTooltipShown(shown: Boolean) {
        userDataRepository.setCcTooltipDetailsShown(shown)
    }

    fun setAnotherFlag(state: Boolean) {
        userDataRepository.setCcTooltipDetailsShown(state)
    }

    fun setWasShownAlt(wasShown: Boolean) {
        userDataRepository.setCouponCenterShortcutsMessageShown(wasShown)
    }

    fun setInfoPopUpId(infoPopUpId: String?) {
        userDataRepository.setLastFetchedInfoPopUpId(infoPopUpId)
    }

    fun setPreferenceValue(value: Boolean) {
        userDataRepository.setFreshInstallAfterShire(value)
    }

    /**
     * This is the same call as in clearStoreState, but no store tracking event is sent.
     */
    fun resetPreferences() {
        userDataRepository.refreshUser()
    }

    /**
     * The current time is stored as an ISO 8601 date-time string first, then the given id is
     * stored as the last funds message id.
     */
    fun markMessageAsRead(messageId: String) {
        userDataRepository.setLastShownAvailableFundsInfoDate(LocalDateTime.now().iso8601DateTime)
        userDataRepository.setLastFundsMessageId(messageId)
    }

    fun setDescription(description: String) {
        userDataRepository.setLoyaltyCardInfoDescription(description)
    }

    fun setLoyaltyCardNumber(cardNumber: LoyaltyCardNumber) {
        userDataRepository.setLoyaltyCardNumber(cardNumber)
    }

    fun setMerchantOrderId(merchantOrderId: OnlineOrderId) {
        userDataRepository.addReviewedMerchantOrderId(merchantOrderId)
    }

    fun markMessagesRead(readMessageId: MessageId, allMessageIds: Set<MessageId>) {
        userDataRepository.markMessagesRead(readMessageId, allMessageIds)
    }

    fun setTimestamp(time: Long) {
        userDataRepository.setLastShownMissingBenefitsPopoverTime(time)
    }

    /**
     * The id is saved before the selection is tracked, the same order saveUser uses.
     */
    fun setStoreId(storeId: StoreId) {
        userDataRepository.saveStoreId(storeId)
        storeAnalytics.trackStoreSelected(storeId)
    }

    fun setFeaturedCardInfo(info: FeaturedCardInfo?) {
        userDataRepository.setFeaturedCardInfo(info)
    }

    fun setDate(date: String) {
        userDataRepository.setPremiumMemberSince(date)
    }

    fun setProductId(productId: ProductId) {
        userDataRepository.addReviewedProductId(productId)
    }

    /**
     * Only APP_START writes the app-start field. Every other source value writes the cart or
     * click-and-collect field.
     */
    fun setPushNotificationPermissionState(
        state: String,
        source: PushNotificationPermissionSource,
    ) {
        if (source == PushNotificationPermissionSource.APP_START) {
            userDataRepository.setPushNotificationAppStartDisplayedVersionCode(state)
        } else {
            userDataRepository.setPushNotificationCartOrClickCollectDisplayedVersionCode(state)
        }
    }

    /**
     * The given string is stored as the recently launched app version without any parsing or
     * comparison.
     */
    fun setVersion(version: String) {
        userDataRepository.setRecentlyLaunchedAppVersion(version)
    }
}
