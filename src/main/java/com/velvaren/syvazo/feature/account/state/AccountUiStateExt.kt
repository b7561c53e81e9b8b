/*
 * Turns Resource values and other inputs into AccountUiState changes on a MutableStateFlow. Each
 * bind function checks its resource for error, loading and data in turn. It hands the matching
 * case to a private setter, which asks its factory for a section UI state and writes it through
 * update. The update lambda may be rerun if another writer changes the value at the same time, so
 * each lambda only builds a copy. withToolbar and withPendingReviews pick the SignedIn or
 * SignedOut copy, and their when expressions have no else branch, so a new AccountUiState subtype
 * must be handled in each.
 */
package com.velvaren.syvazo.feature.account.state

import com.velvaren.syvazo.barcode.BarcodeState
import com.velvaren.syvazo.domain.account.banner.PremiumMessageBannerDetails
import com.velvaren.syvazo.domain.account.benefits.AccountBenefitsResult
import com.velvaren.syvazo.domain.account.favourites.FavouritesPreviewResult
import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsResult
import com.velvaren.syvazo.domain.account.orders.AccountOrderDetailsResult
import com.velvaren.syvazo.domain.account.savings.AccountSavings
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.review.AccountPendingReviews
import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductReviewsFactory
import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductsReviewUiState
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountAvailableFundsFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountBenefitsFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountFavouritesPreviewFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountOrdersFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountPremiumBannerFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountSavingsFactory
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.recent.viewmodel.RecentItemsUiState
import com.velvaren.syvazo.ui.compose.banner.message.MessageBannerUiState
import com.velvaren.syvazo.ui.compose.banner.message.PremiumMessageBannerUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Replaces only the barcode state inside the current toolbar; when signed out, withToolbar returns
 * the state unchanged, so this call has no effect there.
 */
internal fun MutableStateFlow<AccountUiState>.updateToolbarBarcode(barcodeState: BarcodeState) {
    update { state -> state.withToolbar(state.toolbar.copy(barcodeState = barcodeState)) }
}

internal fun MutableStateFlow<AccountUiState>.bindBenefits(
    factory: AccountBenefitsFactory,
    resource: Resource<AccountBenefitsResult>,
) {
    // The three checks run one after another, each with its own update, so if a resource matched
    // more than one of them, the last match would decide the benefits section.
    resource.ifError { error -> setBenefitsError(factory, error) }
    resource.ifLoading { setBenefitsLoading(factory) }
    resource.ifData { value -> setBenefitsContent(factory, value) }
}

/**
 * The AppError is accepted but never read, so every error maps to the same factory error section
 * whatever its cause.
 */
private fun MutableStateFlow<AccountUiState>.setBenefitsError(
    factory: AccountBenefitsFactory,
    @Suppress("UNUSED_PARAMETER") error: AppError,
) = update { state -> state.withBenefits(factory.createError()) }

private fun MutableStateFlow<AccountUiState>.setBenefitsLoading(factory: AccountBenefitsFactory) =
    update { state -> state.withBenefits(factory.createLoading()) }

private fun MutableStateFlow<AccountUiState>.setBenefitsContent(
    factory: AccountBenefitsFactory,
    value: AccountBenefitsResult,
) = update { state -> state.withBenefits(factory.toSectionUiStateFromResult(value)) }

internal fun MutableStateFlow<AccountUiState>.bindFavouritesPreview(
    factory: AccountFavouritesPreviewFactory,
    resource: Resource<FavouritesPreviewResult>,
) {
    // Unlike most sections, an error here is only logged; the favourites section is left as it
    // was, so an earlier loading or content state remains in the UI state.
    resource.ifError { error -> logFavouritesError(error) }
    resource.ifLoading { setFavouritesPreviewLoading(factory) }
    resource.ifData { value -> setFavouritesPreviewContent(factory, value) }
}

/**
 * Logs at debug level only, reading the message of the value nested in error.error.
 */
private fun logFavouritesError(error: AppError) {
    Timber.d("Error while loading favourites: %s", error.error.message)
}

private fun MutableStateFlow<AccountUiState>.setFavouritesPreviewLoading(
    factory: AccountFavouritesPreviewFactory,
) = update { state -> state.withFavourites(factory.createLoading()) }

private fun MutableStateFlow<AccountUiState>.setFavouritesPreviewContent(
    factory: AccountFavouritesPreviewFactory,
    value: FavouritesPreviewResult,
) = update { state -> state.withFavourites(factory.toUiState(value)) }

/**
 * Orders use the same error, loading and data routing as benefits, through the factory's
 * errorSection, loadingSection and toOrdersSection.
 */
internal fun MutableStateFlow<AccountUiState>.bindOrders(
    factory: AccountOrdersFactory,
    resource: Resource<AccountOrderDetailsResult>,
) {
    resource.ifError { error -> setOrdersError(factory, error) }
    resource.ifLoading { setOrdersLoading(factory) }
    resource.ifData { value -> setOrdersContent(factory, value) }
}

private fun MutableStateFlow<AccountUiState>.setOrdersError(
    factory: AccountOrdersFactory,
    @Suppress("UNUSED_PARAMETER") error: AppError,
) = update { state -> state.withOrders(factory.errorSection()) }

private fun MutableStateFlow<AccountUiState>.setOrdersLoading(factory: AccountOrdersFactory) =
    update { state -> state.withOrders(factory.loadingSection()) }

private fun MutableStateFlow<AccountUiState>.setOrdersContent(
    factory: AccountOrdersFactory,
    value: AccountOrderDetailsResult,
) = update { state -> state.withOrders(factory.toOrdersSection(value)) }

internal fun MutableStateFlow<AccountUiState>.bindPendingProductReviews(
    factory: PendingProductReviewsFactory,
    resource: Resource<AccountPendingReviews>,
) {
    resource.ifError { error -> setPendingReviewsError(factory, error) }
    resource.ifLoading { setPendingReviewsLoading(factory) }
    resource.ifData { value -> setPendingReviewsContent(factory, value) }
}

/**
 * An error does not produce an error variant; the reviews section is set to the factory's empty
 * content instead.
 */
private fun MutableStateFlow<AccountUiState>.setPendingReviewsError(
    factory: PendingProductReviewsFactory,
    @Suppress("UNUSED_PARAMETER") error: AppError,
) = update { state -> state.withPendingReviews(factory.createEmptyContent()) }

private fun MutableStateFlow<AccountUiState>.setPendingReviewsLoading(
    factory: PendingProductReviewsFactory,
) = update { state -> state.withPendingReviews(factory.createLoading()) }

private fun MutableStateFlow<AccountUiState>.setPendingReviewsContent(
    factory: PendingProductReviewsFactory,
    value: AccountPendingReviews,
) = update { state -> state.withPendingReviews(factory.createContent(value)) }

/**
 * Takes the resource before the factory, the reverse of the other bind functions, and checks data,
 * then loading, then error.
 */
internal fun MutableStateFlow<AccountUiState>.bindPremiumBanner(
    resource: Resource<PremiumMessageBannerDetails>,
    factory: AccountPremiumBannerFactory,
) {
    resource.ifData { value -> setPremiumBannerContent(factory, value) }
    resource.ifLoading { setPremiumBannerLoading(factory) }
    resource.ifError { error -> setPremiumBannerError(factory, error) }
}

private fun MutableStateFlow<AccountUiState>.setPremiumBannerContent(
    factory: AccountPremiumBannerFactory,
    result: PremiumMessageBannerDetails,
) = update { state -> state.withMessageBanner(factory.buildContent(result)) }

private fun MutableStateFlow<AccountUiState>.setPremiumBannerLoading(
    factory: AccountPremiumBannerFactory,
) = update { state -> state.withMessageBanner(factory.loadingState()) }

/**
 * Errors replace whatever banner was held with the factory's empty content, rather than an error
 * state.
 */
private fun MutableStateFlow<AccountUiState>.setPremiumBannerError(
    factory: AccountPremiumBannerFactory,
    @Suppress("UNUSED_PARAMETER") error: AppError,
) = update { state -> state.withMessageBanner(factory.emptyContent()) }

/**
 * Savings follow the same three-way routing, using errorSection, loadingSection and loadedSection.
 */
internal fun MutableStateFlow<AccountUiState>.bindSavings(
    factory: AccountSavingsFactory,
    resource: Resource<AccountSavings>,
) {
    resource.ifError { error -> setSavingsError(factory, error) }
    resource.ifLoading { setSavingsLoading(factory) }
    resource.ifData { value -> setSavingsContent(factory, value) }
}

private fun MutableStateFlow<AccountUiState>.setSavingsError(
    factory: AccountSavingsFactory,
    @Suppress("UNUSED_PARAMETER") error: AppError,
) = update { state -> state.withSavings(factory.errorSection()) }

private fun MutableStateFlow<AccountUiState>.setSavingsLoading(factory: AccountSavingsFactory) =
    update { state -> state.withSavings(factory.loadingSection()) }

private fun MutableStateFlow<AccountUiState>.setSavingsContent(
    factory: AccountSavingsFactory,
    value: AccountSavings,
) = update { state -> state.withSavings(factory.loadedSection(value)) }

/**
 * Funds errors go to the factory's createError, as benefits do, rather than to an empty fallback
 * like reviews and the banner.
 */
internal fun MutableStateFlow<AccountUiState>.bindAvailableFunds(
    factory: AccountAvailableFundsFactory,
    resource: Resource<AccountAvailableFundsResult>,
) {
    resource.ifError { error -> setAvailableFundsError(factory, error) }
    resource.ifLoading { setAvailableFundsLoading(factory) }
    resource.ifData { value -> setAvailableFundsContent(factory, value) }
}

private fun MutableStateFlow<AccountUiState>.setAvailableFundsError(
    factory: AccountAvailableFundsFactory,
    @Suppress("UNUSED_PARAMETER") error: AppError,
) = update { state -> state.withAvailableFunds(factory.createError()) }

private fun MutableStateFlow<AccountUiState>.setAvailableFundsLoading(
    factory: AccountAvailableFundsFactory,
) = update { state -> state.withAvailableFunds(factory.createLoading()) }

private fun MutableStateFlow<AccountUiState>.setAvailableFundsContent(
    factory: AccountAvailableFundsFactory,
    value: AccountAvailableFundsResult,
) = update { state -> state.withAvailableFunds(factory.toUiState(value)) }

/**
 * Unlike the toolbar, recent items are stored in both the SignedIn and SignedOut states.
 */
internal fun MutableStateFlow<AccountUiState>.updateRecentItems(recentItems: RecentItemsUiState) {
    update { state ->
        when (state) {
            is AccountUiState.SignedIn -> state.copy(recentItems = recentItems)
            is AccountUiState.SignedOut -> state.copy(recentItems = recentItems)
        }
    }
}

/**
 * Returns null for SignedOut instead of throwing, so callers can chain with ?. as
 * currentPremiumBanner does.
 */
internal fun AccountUiState.asSignedIn(): AccountUiState.SignedIn? {
    return this as? AccountUiState.SignedIn
}

/**
 * Sets only recentItems to null in either state; every other section keeps its current value.
 */
internal fun MutableStateFlow<AccountUiState>.clearAccountState() {
    update { state ->
        when (state) {
            is AccountUiState.SignedIn -> state.copy(recentItems = null)
            is AccountUiState.SignedOut -> state.copy(recentItems = null)
        }
    }
}

/**
 * Reads the current value without writing; yields null when signed out or when the banner is not
 * the Content variant.
 */
internal fun MutableStateFlow<AccountUiState>.currentPremiumBanner(): MessageBannerUiState? {
    return (value.asSignedIn()?.messageBanner as? PremiumMessageBannerUiState.Content)
        ?.banner
}

/**
 * Callers pass a whole toolbar, so a partial change must start from a copy of the current one, as
 * updateToolbarBarcode does.
 */
internal fun AccountUiState.withToolbar(toolbar: AccountToolbarState): AccountUiState {
    return when (this) {
        is AccountUiState.SignedIn -> copy(toolbar = toolbar)
        // Only the signed-in state takes toolbar updates.
        is AccountUiState.SignedOut -> this
    }
}

/**
 * Unlike withToolbar, both states keep pending reviews, so review updates also apply while signed
 * out.
 */
internal fun AccountUiState.withPendingReviews(
    reviews: PendingProductsReviewUiState,
): AccountUiState {
    return when (this) {
        is AccountUiState.SignedIn -> copy(pendingReviews = reviews)
        is AccountUiState.SignedOut -> copy(pendingReviews = reviews)
    }
}
