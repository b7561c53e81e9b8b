/*
 * Keeps per-user and per-install app state in one class. Most getters and setters read or write a
 * single key in the platform persistent store, user and store data go through the user service,
 * and a few values live only in memory. The loyalty card number is also mirrored in a StateFlow,
 * which is seeded from storage when the object is built and then updated by setLoyaltyCardNumber
 * and clearUserData. Most nullable setters skip null and keep the previous stored value, so
 * removing keys happens only through clearUserData, the explicit clear methods and
 * setTradedoubleSession(null). Store-mode onboarding sources are stored as small integers and
 * mapped back on read.
 */
package com.velvaren.syvazo.userstate.signin

import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.store.onboarding.analytics.AppLinkEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.BottomSheetEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.CMSEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.EanScannerEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.InAppMessagingEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.PushEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Both constructor dependencies must be usable at construction time, because the card number flow
 * reads the persistent store in its initializer.
 */
public class UserDataRepository(
    private val persistentStateDao: PlatformPersistentStateDao,
    private val userService: VelvarenComUserService,
) {
    /**
     * Seeded once from storage when this instance is created. Afterwards it changes only through
     * setLoyaltyCardNumber and clearUserData, so a write to the card key made by other code would
     * not reach this flow.
     */
    private val cardNumberMutableFlow =
        MutableStateFlow(loadLoyaltyCardNumber()?.value)

    /**
     * Read-only view for collectors. A StateFlow does not emit a value equal to its current one,
     * so setting the same card number twice produces a single emission.
     */
    val cardNumberFlow: StateFlow<String?> = cardNumberMutableFlow.asStateFlow()
    /**
     * Held only in memory: it is gone when this instance is discarded, and clearUserData does not
     * reset it.
     */
    private var sessionConfig: UserSessionConfig? = null
    /**
     * In-memory only, like sessionConfig; it is not persisted and clearUserData leaves it as it
     * is.
     */
    private var featuredCardInfo: FeaturedCardInfo? = null

    public fun getSessionConfig(): UserSessionConfig? = sessionConfig

    public fun setSessionConfig(sessionConfig: UserSessionConfig) {
        this.sessionConfig = sessionConfig
    }

    public fun getRecentlyLaunchedAppVersion(): String? =
        persistentStateDao.getString(key = Keys.RECENTLY_LAUNCHED_APP_VERSION)

    /**
     * Null is skipped, so the previously stored version stays; this setter cannot remove the key.
     */
    public fun setRecentlyLaunchedAppVersion(recentlyLaunchedAppVersion: String?) {
        recentlyLaunchedAppVersion?.let {
            persistentStateDao.putString(key = Keys.RECENTLY_LAUNCHED_APP_VERSION, value = it)
        }
    }

    public fun getLastFetchedInfoPopUpId(): String? =
        persistentStateDao.getString(key = Keys.LAST_FETCHED_INFO_POP_UP_ID)

    /**
     * Null is skipped; use clearLastFetchedInfoPopUpId to remove the stored id.
     */
    public fun setLastFetchedInfoPopUpId(lastFetchedInfoPopUpId: String?) {
        lastFetchedInfoPopUpId?.let {
            persistentStateDao.putString(
                key = Keys.LAST_FETCHED_INFO_POP_UP_ID,
                value = it
            )
        }
    }

    /**
     * Removes the key so the getter returns null again, which the setter alone cannot do.
     * clearUserData removes the same key.
     */
    public fun clearLastFetchedInfoPopUpId() {
        persistentStateDao.remove(key = Keys.LAST_FETCHED_INFO_POP_UP_ID)
    }

    public fun getLastFundsMessageId(): String? =
        persistentStateDao.getString(key = Keys.LAST_FUNDS_MESSAGE_ID)

    public fun setLastFundsMessageId(lastFundsMessageId: String?) {
        lastFundsMessageId?.let {
            persistentStateDao.putString(
                key = Keys.LAST_FUNDS_MESSAGE_ID,
                value = it
            )
        }
    }

    public fun getLastShownAvailableFundsInfoDate(): String? =
        persistentStateDao.getString(key = Keys.LAST_SHOWN_AVAILABLE_FUNDS_INFO_DATE)

    /**
     * Null is not skipped here. orEmpty turns it into an empty string, which overwrites the
     * previous date instead of keeping it.
     */
    public fun setLastShownAvailableFundsInfoDate(dateString: String?) {
        persistentStateDao.putString(
            key = Keys.LAST_SHOWN_AVAILABLE_FUNDS_INFO_DATE,
            value = dateString.orEmpty()
        )
    }

    /**
     * Returns null when the key has never been written, because this uses the OrNull read instead
     * of a default value.
     */
    public fun getLastShownMissingBenefitsPopoverTime(): Long? =
        persistentStateDao.getLongOrNull(key = Keys.LAST_SHOWN_MISSING_BENEFITS_POPOVER_TIME_IN_MILLIS)

    public fun setLastShownMissingBenefitsPopoverTime(lastShownMissingBenefitsPopoverTimeInMillis: Long?) {
        lastShownMissingBenefitsPopoverTimeInMillis?.let {
            persistentStateDao.putLong(
                key = Keys.LAST_SHOWN_MISSING_BENEFITS_POPOVER_TIME_IN_MILLIS,
                value = it
            )
        }
    }

    /**
     * runBlocking blocks the calling thread until the service call inside finishes, so calling
     * this from the main thread stalls it for that time.
     */
    public fun loadUserBlocking(): VelvarenComUser? = runBlocking {
        // A loaded user is returned only if its email value is non-null and non-empty. For
        // example, a user whose email value is "" yields null, the same result as having no user
        // at all.
        userService.loadCurrentUser()?.takeUnless { it.email?.value.isNullOrEmpty() }
    }

    public fun saveUser(user: VelvarenComUser) {
        userService.saveUser(user = user)
    }

    /**
     * Returns Unit, so the caller gets no result from the fetch through this method.
     */
    public fun refreshUser() {
        userService.fetchUser()
    }

    public fun getDarkModeReference(): Int? =
        persistentStateDao.getIntOrNull(key = Keys.USER_DARK_MODE_REFERENCE_KEY)

    /**
     * Null is skipped and leaves the previous preference stored.
     */
    public fun saveDarkModeReference(referenceKey: Int?) {
        referenceKey?.let {
            persistentStateDao.putInt(key = Keys.USER_DARK_MODE_REFERENCE_KEY, value = it)
        }
    }

    public fun getAppStartCount(): Int? =
        persistentStateDao.getIntOrNull(key = Keys.USER_APP_START_COUNT)

    /**
     * Non-null entry point that delegates to saveAppStartCount, so both methods write the same
     * key.
     */
    public fun setAppStartCount(appStartCount: Int): Unit = saveAppStartCount(appStartCount)

    /**
     * Null is skipped. The count is stored as given, and this class does no incrementing.
     */
    public fun saveAppStartCount(appStartCount: Int?) {
        appStartCount?.let {
            persistentStateDao.putInt(
                key = Keys.USER_APP_START_COUNT,
                value = it
            )
        }
    }

    /**
     * A missing key reads as false, so a fresh install reports the event as not yet sent.
     */
    public fun isFirstOpenEventSent(): Boolean =
        persistentStateDao.getBoolean(
            key = Keys.WAS_FIRST_OPEN_EVENT_SENT,
            defaultValue = false
        )

    public fun setFirstOpenEventSent(firstAppLaunch: Boolean) {
        persistentStateDao.putBoolean(
            key = Keys.WAS_FIRST_OPEN_EVENT_SENT,
            value = firstAppLaunch
        )
    }

    /**
     * Returns null when the key was never written. This lets callers tell an unset flag from an
     * explicit false, and setFirstAppLaunch(null) preserves that unset state.
     */
    public fun isFirstAppLaunch(): Boolean? = persistentStateDao.getBooleanOrNull(
        key = Keys.IS_FIRST_APP_LAUNCH
    )

    public fun setFirstAppLaunch(firstAppLaunch: Boolean?) {
        firstAppLaunch?.let {
            persistentStateDao.putBoolean(
                key = Keys.IS_FIRST_APP_LAUNCH,
                value = it
            )
        }
    }

    /**
     * Defaults to false when the key is absent, so an install that never set the flag reports
     * false.
     */
    public fun isFreshInstallAfterShire(): Boolean =
        persistentStateDao.getBoolean(
            key = Keys.WAS_FRESH_INSTALL_AFTER_SHIRE,
            defaultValue = false
        )

    public fun setFreshInstallAfterShire(freshInstallAfterShire: Boolean) {
        persistentStateDao.putBoolean(
            key = Keys.WAS_FRESH_INSTALL_AFTER_SHIRE,
            value = freshInstallAfterShire
        )
    }

    /**
     * Removes the user-bound data: the onboarding enter source, the service's user data, shopping
     * and review sets, read message ids, the card number and a few flags. Keys not listed here
     * stay stored, for example app start count, dark mode, first-launch flags, push dialog flags
     * and the session string.
     */
    public fun clearUserData() {
        clearStoreModeOnboardingEnterSource()

        userService.clear()
        persistentStateDao.remove(key = Keys.USER_SHOPPING_LISTS_COUNT_KEY)
        persistentStateDao.remove(key = Keys.USER_SHOPPING_LIST_PRODUCTS_COUNT_KEY)
        persistentStateDao.remove(key = Keys.USER_SHOPPING_LIST_PRODUCT_IDS_KEY)
        persistentStateDao.remove(key = Keys.USER_READ_MESSAGE_IDS)
        persistentStateDao.remove(key = Keys.USER_REVIEWED_PRODUCT_IDS)
        persistentStateDao.remove(key = Keys.USER_REVIEWED_MERCHANT_ORDER_IDS)
        persistentStateDao.remove(key = Keys.USER_LOYALTY_CARD_NUMBER_KEY)
        // Pushed right after the stored number is removed so that collectors of cardNumberFlow see
        // null and the flow matches storage again.
        cardNumberMutableFlow.update { null }
        persistentStateDao.remove(key = Keys.LAST_FETCHED_INFO_POP_UP_ID)
        persistentStateDao.remove(key = Keys.WAS_CC_TOOLTIP_DETAILS_SHOWN)
        persistentStateDao.remove(key = Keys.USER_REQUESTED_ACCOUNT_REMOVING)
        persistentStateDao.remove(key = Keys.USER_LOYALTY_CARD_INFO_DESCRIPTION)
        persistentStateDao.remove(key = Keys.USER_PREMIUM_MEMBER_SINCE)
    }

    /**
     * Two separate writes in this order, each under its own key. Both parameters are non-null, so
     * both keys are always written.
     */
    public fun saveShoppingCounts(
        shoppingListsCount: Int,
        shoppingListProductsCount: Int
    ) {
        setShoppingListsCount(shoppingListsCount)
        setShoppingListProductsCount(shoppingListProductsCount)
    }

    public fun getShoppingListsCount(): Int? =
        persistentStateDao.getIntOrNull(key = Keys.USER_SHOPPING_LISTS_COUNT_KEY)

    public fun setShoppingListsCount(shoppingListsCount: Int?) {
        shoppingListsCount?.let {
            persistentStateDao.putInt(
                key = Keys.USER_SHOPPING_LISTS_COUNT_KEY,
                value = it
            )
        }
    }

    public fun getShoppingListProductsCount(): Int? =
        persistentStateDao.getIntOrNull(key = Keys.USER_SHOPPING_LIST_PRODUCTS_COUNT_KEY)

    public fun setShoppingListProductsCount(shoppingListProductsCount: Int?) {
        shoppingListProductsCount?.let {
            persistentStateDao.putInt(
                key = Keys.USER_SHOPPING_LIST_PRODUCTS_COUNT_KEY,
                value = it
            )
        }
    }

    /**
     * Returns raw strings. The saver below takes ProductId values and stores their value strings.
     */
    public fun getShoppingListProductIds(): Set<String> =
        persistentStateDao.getStringSet(key = Keys.USER_SHOPPING_LIST_PRODUCT_IDS_KEY)

    /**
     * Replaces the whole stored set instead of adding to it. ProductIds sharing the same value
     * collapse into one string.
     */
    public fun saveShoppingListProductIds(productIds: Set<ProductId>) {
        setShoppingListProductIds(productIds.map { it.value }.toSet())
    }

    private fun setShoppingListProductIds(shoppingListProductIds: Set<String>) {
        persistentStateDao.putStringSet(
            key = Keys.USER_SHOPPING_LIST_PRODUCT_IDS_KEY,
            value = shoppingListProductIds
        )
    }

    /**
     * Unions the stored ids with the new ones and writes the result back. For example, stored {1},
     * readMessageId 2 and allMessageIds {3, 4} give {1, 2, 3, 4}; ids already present change
     * nothing.
     */
    public fun markMessagesRead(
        readMessageId: MessageId,
        allMessageIds: Set<MessageId>
    ) {
        saveReadMessageIds(loadReadMessageIds() + readMessageId + allMessageIds)
    }

    /**
     * Each stored string is parsed with toLong, so any entry that is not a decimal Long makes this
     * throw NumberFormatException.
     */
    public fun loadReadMessageIds(): Set<MessageId> =
        persistentStateDao.getStringSet(
            key = Keys.USER_READ_MESSAGE_IDS,
        )
            .mapTo(HashSet()) { MessageId(it.toLong()) }

    /**
     * Overwrites the stored set. Writing each id as its decimal string keeps it parseable by
     * loadReadMessageIds.
     */
    public fun saveReadMessageIds(messageIds: Set<MessageId>) {
        val stringSet = messageIds
            .mapTo(HashSet()) { it.value.toString() }
        persistentStateDao.putStringSet(
            key = Keys.USER_READ_MESSAGE_IDS,
            value = stringSet
        )
    }

    public fun getReviewedProductIds(): Set<String> =
        persistentStateDao.getStringSet(key = Keys.USER_REVIEWED_PRODUCT_IDS)

    /**
     * Read, add, write back. The set only grows here, adding an id that is already present leaves
     * it unchanged, and only clearUserData removes it.
     */
    public fun addReviewedProductId(productId: ProductId) {
        setReviewedProductIds(getReviewedProductIds() + productId.value)
    }

    private fun setReviewedProductIds(reviewedProductIds: Set<String>) {
        persistentStateDao.putStringSet(
            key = Keys.USER_REVIEWED_PRODUCT_IDS,
            value = reviewedProductIds
        )
    }

    public fun getReviewedMerchantOrderIds(): Set<String> =
        persistentStateDao.getStringSet(key = Keys.USER_REVIEWED_MERCHANT_ORDER_IDS)

    /**
     * Same grow-only pattern as the reviewed product ids, keyed by the order id's value string.
     */
    public fun addReviewedMerchantOrderId(merchantOrderId: OnlineOrderId) {
        setReviewedMerchantOrderIds(getReviewedMerchantOrderIds() + merchantOrderId.value)
    }

    private fun setReviewedMerchantOrderIds(reviewedMerchantOrderIds: Set<String>) {
        persistentStateDao.putStringSet(
            key = Keys.USER_REVIEWED_MERCHANT_ORDER_IDS,
            value = reviewedMerchantOrderIds
        )
    }

    /**
     * The flow is updated before storage. Passing null sets only the flow to null and leaves the
     * stored number in place, so a new repository instance would start again from the stored
     * number.
     */
    public fun setLoyaltyCardNumber(cardNumber: LoyaltyCardNumber?) {
        cardNumberMutableFlow.update { cardNumber?.value }
        cardNumber?.let {
            persistentStateDao.putString(
                key = Keys.USER_LOYALTY_CARD_NUMBER_KEY,
                value = it.value
            )
        }
    }

    /**
     * Returns null when the key is absent; otherwise it wraps the stored string in
     * LoyaltyCardNumber. The flow's initial value comes from this method.
     */
    public fun loadLoyaltyCardNumber(): LoyaltyCardNumber? =
        persistentStateDao.getString(key = Keys.USER_LOYALTY_CARD_NUMBER_KEY)?.let { LoyaltyCardNumber(it) }

    /**
     * This and the following shown-flags read false when their key is absent and store exactly the
     * Boolean they are given.
     */
    public fun isCouponCenterShortcutsMessageShown(): Boolean =
        persistentStateDao.getBoolean(
            key = Keys.WAS_COUPON_CENTER_SHORTCUTS_MESSAGE_SHOWN,
            defaultValue = false
        )

    public fun setCouponCenterShortcutsMessageShown(couponCenterShortcutsMessageShown: Boolean) {
        persistentStateDao.putBoolean(
            key = Keys.WAS_COUPON_CENTER_SHORTCUTS_MESSAGE_SHOWN,
            value = couponCenterShortcutsMessageShown
        )
    }

    public fun isAvailableFundsShortcutsMessageShown(): Boolean =
        persistentStateDao.getBoolean(
            key = Keys.WAS_AVAILABLE_FUNDS_SHORTCUTS_MESSAGE_SHOWN,
            defaultValue = false
        )

    public fun setAvailableFundsShortcutsMessageShown(availableFundsShortcutsMessageShown: Boolean) {
        persistentStateDao.putBoolean(
            key = Keys.WAS_AVAILABLE_FUNDS_SHORTCUTS_MESSAGE_SHOWN,
            value = availableFundsShortcutsMessageShown
        )
    }

    public fun isAvailableFundsIntroShown(): Boolean =
        persistentStateDao.getBoolean(
            key = Keys.WAS_AVAILABLE_FUNDS_INTRO_SHOWN,
            defaultValue = false
        )

    public fun setAvailableFundsIntroShown(availableFundsIntroShown: Boolean) {
        persistentStateDao.putBoolean(
            key = Keys.WAS_AVAILABLE_FUNDS_INTRO_SHOWN,
            value = availableFundsIntroShown
        )
    }

    /**
     * clearUserData removes this key, so after clearing it reads false again. The other
     * shown-flags in this group are not removed there.
     */
    public fun isCcTooltipDetailsShown(): Boolean =
        persistentStateDao.getBoolean(
            key = Keys.WAS_CC_TOOLTIP_DETAILS_SHOWN,
            defaultValue = false
        )

    public fun setCcTooltipDetailsShown(ccTooltipDetailsShown: Boolean) {
        persistentStateDao.putBoolean(
            key = Keys.WAS_CC_TOOLTIP_DETAILS_SHOWN,
            value = ccTooltipDetailsShown
        )
    }

    public fun isUserPushNotificationDialogShown(): Boolean =
        persistentStateDao.getBoolean(
            key = Keys.USER_PUSH_NOTIFICATION_DIALOG_SHOWN,
            defaultValue = false
        )

    public fun setUserPushNotificationDialogShown(userPushNotificationDialogShown: Boolean) {
        persistentStateDao.putBoolean(
            key = Keys.USER_PUSH_NOTIFICATION_DIALOG_SHOWN,
            value = userPushNotificationDialogShown
        )
    }

    public fun getPushNotificationCartOrClickCollectDisplayedVersionCode(): String? =
        persistentStateDao.getString(key = Keys.USER_PUSH_NOTIFICATION_CART_OR_CLICK_COLLECT_DISPLAYED_VERSION_CODE)

    /**
     * Null is skipped, so the last stored version code remains.
     */
    public fun setPushNotificationCartOrClickCollectDisplayedVersionCode(value: String?) {
        value?.let {
            persistentStateDao.putString(
                key = Keys.USER_PUSH_NOTIFICATION_CART_OR_CLICK_COLLECT_DISPLAYED_VERSION_CODE,
                value = it
            )
        }
    }

    public fun getPushNotificationAppStartDisplayedVersionCode(): String? =
        persistentStateDao.getString(key = Keys.USER_PUSH_NOTIFICATION_APP_START_DISPLAYED_VERSION_CODE)

    /**
     * Null is skipped, so the last stored version code remains.
     */
    public fun setPushNotificationAppStartDisplayedVersionCode(value: String?) {
        value?.let {
            persistentStateDao.putString(
                key = Keys.USER_PUSH_NOTIFICATION_APP_START_DISPLAYED_VERSION_CODE,
                value = it
            )
        }
    }

    public fun getTradedoubleSession(): String? =
        persistentStateDao.getString(key = Keys.USER_VELRATOR_SESSION)

    /**
     * Unlike most setters here, null removes the key, so getTradedoubleSession returns null
     * afterwards. Any other value overwrites the stored session.
     */
    public fun setTradedoubleSession(velratorSession: String?) {
        when (velratorSession) {
            null -> persistentStateDao.remove(key = Keys.USER_VELRATOR_SESSION)
            else -> persistentStateDao.putString(
                key = Keys.USER_VELRATOR_SESSION,
                value = velratorSession
            )
        }
    }

    /**
     * Null is skipped; clearUserData is the path that removes this key.
     */
    public fun setLoyaltyCardInfoDescription(loyaltyCardInfoDescription: String?) {
        loyaltyCardInfoDescription?.let {
            persistentStateDao.putString(
                key = Keys.USER_LOYALTY_CARD_INFO_DESCRIPTION,
                value = it
            )
        }
    }

    public fun getLoyaltyCardInfoDescription(): String? =
        persistentStateDao.getString(key = Keys.USER_LOYALTY_CARD_INFO_DESCRIPTION)

    /**
     * Stored as the given string with no parsing. Null is skipped, and clearUserData removes the
     * key.
     */
    public fun setPremiumMemberSince(date: String?) {
        date?.let {
            persistentStateDao.putString(
                key = Keys.USER_PREMIUM_MEMBER_SINCE,
                value = it
            )
        }
    }

    public fun getPremiumMemberSince(): String? =
        persistentStateDao.getString(key = Keys.USER_PREMIUM_MEMBER_SINCE)

    /**
     * Stores the integer from toEnterSourceId. Null keeps any earlier source, which is removed
     * only by clearStoreModeOnboardingEnterSource or clearUserData.
     */
    public fun setStoreModeOnboardingEnterSource(
        value: StoreModeOnboardingEnterSource?
    ) {
        value?.let { enterSource ->
            persistentStateDao.putInt(
                Keys.USER_STORE_MODE_ONBOARDING_ENTER_SOURCE_KEY,
                enterSource.toEnterSourceId()
            )
        }
    }

    /**
     * Returns null when nothing is stored. A stored integer outside 1..9 makes mapEnterSource
     * throw IllegalArgumentException from this getter.
     */
    public fun getStoreModeOnboardingEnterSource(): StoreModeOnboardingEnterSource? =
        persistentStateDao.getIntOrNull(Keys.USER_STORE_MODE_ONBOARDING_ENTER_SOURCE_KEY)?.let { enterSourceId ->
            mapEnterSource(enterSourceId)
        }

    public fun clearStoreModeOnboardingEnterSource() {
        persistentStateDao.remove(Keys.USER_STORE_MODE_ONBOARDING_ENTER_SOURCE_KEY)
    }

    /**
     * Blocks the caller like loadUserBlocking. It returns null when there is no current user or
     * that user has no store id, and unlike loadUserBlocking it applies no email check.
     */
    public fun loadMyStoreId(): StoreId? = runBlocking {
        userService.loadCurrentUser()?.storeId
    }

    /**
     * The store is written through the user service, not through this class's keys; loadMyStoreId
     * reads the store id from the service's current user.
     */
    public fun saveStoreId(storeId: StoreId) {
        userService.updateStore(storeId)
    }

    /**
     * Only calls the service. It does not run clearUserData, so the keys held in the persistent
     * store stay until that is called separately.
     */
    public fun logout() {
        userService.logoutUser()
    }

    public fun setFeaturedCardInfo(info: FeaturedCardInfo?) {
        this.featuredCardInfo = info
    }

    public fun getFeaturedCardInfo(): FeaturedCardInfo? = featuredCardInfo

    /**
     * The when has no else branch, so it must cover every subtype; a new
     * StoreModeOnboardingEnterSource does not compile until it has a branch here. For example,
     * PushEnterSource is stored as 5.
     */
    private fun StoreModeOnboardingEnterSource.toEnterSourceId(): Int {
        return when (this) {
            BottomSheetEnterSource -> 2
            CMSEnterSource -> 3
            InAppMessagingEnterSource -> 4
            PushEnterSource -> 5
            AppLinkEnterSource -> 6
            EanScannerEnterSource -> 9
        }
    }

    /**
     * Inverse of toEnterSourceId for the ids it writes (2 to 6 and 9). For example, a stored 5
     * reads back as PushEnterSource.
     */
    private fun mapEnterSource(discriminator: Int): StoreModeOnboardingEnterSource =
        when (discriminator) {
            // 1, 7 and 8 are never written by toEnterSourceId, yet they still read back as
            // AppLinkEnterSource instead of throwing.
            1 -> AppLinkEnterSource
            2 -> BottomSheetEnterSource
            3 -> CMSEnterSource
            4 -> InAppMessagingEnterSource
            5 -> PushEnterSource
            6 -> AppLinkEnterSource
            7 -> AppLinkEnterSource
            8 -> AppLinkEnterSource
            9 -> EanScannerEnterSource
            else -> throw IllegalArgumentException("Unexpected value $discriminator when mapping to ${StoreModeOnboardingEnterSource::class}")
        }

    /**
     * Private companion named Keys, so the constants are reachable both as Keys.X and unqualified
     * inside the class. The string values are what persist, so changing a string makes values
     * saved under the old one unreachable, while renaming a constant does not.
     */
    private companion object Keys {
        private const val USER_DARK_MODE_REFERENCE_KEY = "USER_DARK_MODE_REFERENCE_KEY"
        private const val RECENTLY_LAUNCHED_APP_VERSION = "RECENTLY_LAUNCHED_APP_VERSION"
        private const val LAST_SHOWN_AVAILABLE_FUNDS_INFO_DATE =
            "LAST_SHOWN_AVAILABLE_FUNDS_INFO_DATE"
        private const val LAST_SHOWN_MISSING_BENEFITS_POPOVER_TIME_IN_MILLIS =
            "LAST_SHOWN_MISSING_BENEFITS_POPOVER_TIME_IN_MILLIS"
        private const val LAST_FETCHED_INFO_POP_UP_ID = "LAST_FETCHED_INFO_POP_UP_ID"
        private const val LAST_FUNDS_MESSAGE_ID = "LAST_FUNDS_MESSAGE_ID"
        private const val USER_APP_START_COUNT = "USER_APP_START_COUNT"
        private const val WAS_FIRST_OPEN_EVENT_SENT = "WAS_FIRST_OPEN_EVENT_SENT"
        private const val IS_FIRST_APP_LAUNCH = "IS_FIRST_APP_LAUNCH"
        /**
         * The constant name and the stored string differ here. Lookups use the string, so this
         * name cannot be assumed to match the key in storage.
         */
        private const val WAS_FRESH_INSTALL_AFTER_SHIRE = "FRESH_INSTALL_AFTER_SHIRE"
        private const val USER_SHOPPING_LISTS_COUNT_KEY = "USER_SHOPPING_LISTS_COUNT_KEY"
        private const val USER_SHOPPING_LIST_PRODUCTS_COUNT_KEY =
            "USER_SHOPPING_LIST_PRODUCTS_COUNT_KEY"
        private const val USER_SHOPPING_LIST_PRODUCT_IDS_KEY = "USER_SHOPPING_LIST_PRODUCT_IDS_KEY"
        /**
         * The stored string differs from the constant name. Message ids saved under this string
         * are what loadReadMessageIds parses.
         */
        private const val USER_READ_MESSAGE_IDS = "USER_READ_MCC_MESSAGE_IDS"
        private const val USER_REVIEWED_PRODUCT_IDS = "USER_REVIEWED_PRODUCT_IDS"
        private const val USER_REVIEWED_MERCHANT_ORDER_IDS = "USER_REVIEWED_MERCHANT_ORDER_IDS"
        private const val USER_LOYALTY_CARD_NUMBER_KEY = "USER_LOYALTY_CARD_NUMBER_KEY"
        private const val WAS_COUPON_CENTER_SHORTCUTS_MESSAGE_SHOWN =
            "COUPON_CENTER_SHORTCUTS_MESSAGE_SHOWN"
        private const val WAS_AVAILABLE_FUNDS_SHORTCUTS_MESSAGE_SHOWN =
            "AVAILABLE_FUNDS_SHORTCUTS_MESSAGE_SHOWN"
        private const val WAS_AVAILABLE_FUNDS_INTRO_SHOWN =
            "WAS_AVAILABLE_FUNDS_INTRO_SHOWN"
        private const val WAS_CC_TOOLTIP_DETAILS_SHOWN = "WAS_CC_TOOLTIP_DETAILS_SHOWN"
        private const val USER_REQUESTED_ACCOUNT_REMOVING = "USER_REQUESTED_ACCOUNT_REMOVING"
        private const val USER_PUSH_NOTIFICATION_DIALOG_SHOWN =
            "USER_PUSH_NOTIFICATION_DIALOG_SHOWN"
        private const val USER_PUSH_NOTIFICATION_CART_OR_CLICK_COLLECT_DISPLAYED_VERSION_CODE =
            "USER_PUSH_NOTIFICATION_CART_OR_CLICK_COLLECT_DISPLAYED_VERSION_CODE"
        private const val USER_PUSH_NOTIFICATION_APP_START_DISPLAYED_VERSION_CODE =
            "USER_PUSH_NOTIFICATION_APP_START_DISPLAYED_VERSION_CODE"
        private const val USER_VELRATOR_SESSION = "USER_VELRATOR_SESSION"
        private const val USER_LOYALTY_CARD_INFO_DESCRIPTION = "USER_LOYALTY_CARD_INFO_DESCRIPTION"
        private const val WAS_ACCOUNT_TUTORIAL_SHOWN = "ACCOUNT_TUTORIAL_SHOWN"
        private const val USER_PREMIUM_MEMBER_SINCE = "USER_PREMIUM_MEMBER_SINCE"
        private const val USER_STORE_MODE_ONBOARDING_ENTER_SOURCE_KEY =
            "USER_STORE_MODE_ONBOARDING_ENTER_SOURCE_KEY"
    }

    /**
     * Uses the Keys constant unqualified. Like the other shown-flags, an absent key reads as
     * false.
     */
    public fun isAccountTutorialShown(): Boolean = persistentStateDao.getBoolean(
        key = WAS_ACCOUNT_TUTORIAL_SHOWN,
        defaultValue = false
    )

    /**
     * Expression body with no declared return type, so this returns whatever putBoolean returns.
     */
    public fun setAccountTutorialShown(accountTutorialShown: Boolean) = persistentStateDao.putBoolean(
        key = WAS_ACCOUNT_TUTORIAL_SHOWN,
        value = accountTutorialShown
    )
}
