/*
 * Serves account and account-removal data through Retrofit services obtained from NetworkCaller,
 * mapping each API response to its domain type. Four methods check UserStateHolder first and, for
 * a signed-out user, return a ready Inaccessible result without any request; the rest build the
 * service call regardless of user state. The user state is read when a method is called, not when
 * its Single is subscribed, so a Single built while signed out stays Inaccessible even if the user
 * signs in before subscribing. Only the funds and removal-email calls pass through
 * HttpResponseConverter.
 */
package com.velvaren.syvazo.network.retrofit.network

import com.velvaren.syvazo.domain.account.banner.PremiumMessageBannerDetails
import com.velvaren.syvazo.domain.account.benefits.AccountBenefitsResult
import com.velvaren.syvazo.domain.account.favourites.FavouritesPreviewResult
import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsResult
import com.velvaren.syvazo.domain.account.orders.AccountOrderDetailsResult
import com.velvaren.syvazo.domain.account.recommended.AccountRecommendedProducts
import com.velvaren.syvazo.domain.account.savings.AccountSavings
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalDetails
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalRequest
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalResponse
import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalRequest
import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalResponse
import com.velvaren.syvazo.domain.review.AccountPendingReviews
import com.velvaren.syvazo.network.model.mappers.account.toAccountBenefitsSection
import com.velvaren.syvazo.network.model.mappers.account.toAccountPendingReviews
import com.velvaren.syvazo.network.model.mappers.account.toAccountRecommendedProducts
import com.velvaren.syvazo.network.model.mappers.account.toAccountSavings
import com.velvaren.syvazo.network.model.mappers.account.toFavouritesPreview
import com.velvaren.syvazo.network.model.mappers.account.toOrderDetailsInfo
import com.velvaren.syvazo.network.model.mappers.account.toPremiumMessageBannerDetails as toPremiumMessageBannerDetailsDomain
import com.velvaren.syvazo.network.model.mappers.account.mapAvailableFunds
import com.velvaren.syvazo.network.model.mappers.accountremoval.mapAutomaticRequest
import com.velvaren.syvazo.network.model.mappers.accountremoval.mapRequest
import com.velvaren.syvazo.network.model.mappers.accountremoval.mapAutomaticResponse
import com.velvaren.syvazo.network.model.mappers.accountremoval.mapDetails
import com.velvaren.syvazo.network.model.mappers.accountremoval.mapResponse
import com.velvaren.syvazo.network.model.mappers.accountremoval.mapResult
import com.velvaren.syvazo.network.network.AccountNetwork
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.accountRemovalService
import com.velvaren.syvazo.network.retrofit.accountService
import com.velvaren.syvazo.network.retrofit.converter.HttpResponseConverter
import com.velvaren.syvazo.userstate.UserSignedOut
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Single

internal class AccountRetrofitNetwork(
    private val responseConverter: HttpResponseConverter,
    private val network: NetworkCaller,
    private val userStateHolder: UserStateHolder
) : AccountNetwork {

    /**
     * Each helper wraps its type's Inaccessible case in an already-completed Single, used in place
     * of a request when the user is signed out.
     */
    private fun inaccessibleFunds(): Single<AccountAvailableFundsResult> =
        Single.just(AccountAvailableFundsResult.Inaccessible)

    private fun inaccessibleBenefits(): Single<AccountBenefitsResult> =
        Single.just(AccountBenefitsResult.Inaccessible)

    private fun inaccessibleFavourites(): Single<FavouritesPreviewResult> =
        Single.just(FavouritesPreviewResult.Inaccessible)

    private fun inaccessibleOrderDetails(): Single<AccountOrderDetailsResult> =
        Single.just(AccountOrderDetailsResult.Inaccessible)

    /**
     * Fetches available funds for a signed-in user and hands the response, together with
     * responseConverter, to mapAvailableFunds.
     */
    override fun getAddresses(): Single<AccountAvailableFundsResult> =
            if (userStateHolder.userState is UserSignedOut) {
                inaccessibleFunds()
            } else {
                network.accountService().getAvailableFunds()
                    .mapAvailableFunds(responseConverter)
            }

    /**
     * Fetches savings with no user-state check, so a signed-out user still triggers the request.
     */
    override fun getSubscriptions(): Single<AccountSavings> =
        network
                .accountService()
                .getSavings()
                .map { it.toAccountSavings() }

    /**
     * Fetches recommended products and maps them with toAccountRecommendedProducts, with no
     * user-state check.
     */
    override fun getWishlist(): Single<AccountRecommendedProducts> =
        network
                .accountService()
                .getRecommendedProducts()
                .map { it.toAccountRecommendedProducts() }

    /**
     * Fetches recent orders for a signed-in user; the explicit map type widens RecentOrders to
     * AccountOrderDetailsResult so both branches of the if share one Single type.
     */
    override fun getPaymentCards(): Single<AccountOrderDetailsResult> =
            if (userStateHolder.userState is UserSignedOut) {
                inaccessibleOrderDetails()
            } else {
                network.accountService().getRecentOrders()
                    .map<AccountOrderDetailsResult> { AccountOrderDetailsResult.RecentOrders(it.toOrderDetailsInfo()) }
            }

    /**
     * Fetches premium message banner details, mapped by the mapper imported under the alias
     * toPremiumMessageBannerDetailsDomain.
     */
    override fun getOrderHistory(): Single<PremiumMessageBannerDetails> =
        network
                .accountService()
                .getPremiumMessageBannerDetails()
                .map { it.toPremiumMessageBannerDetailsDomain() }

    /**
     * Fetches benefits for a signed-in user and wraps them in AvailableBenefits, widened to
     * AccountBenefitsResult as in the other guarded methods.
     */
    override fun getPersonalData(): Single<AccountBenefitsResult> =
            if (userStateHolder.userState is UserSignedOut) {
                inaccessibleBenefits()
            } else {
                network.accountService().getBenefits()
                    .map<AccountBenefitsResult> { AccountBenefitsResult.AvailableBenefits(it.toAccountBenefitsSection()) }
            }

    /**
     * Maps the domain request to its API form before sending and maps the reply back; errors from
     * the service pass through map unchanged.
     */
    override fun requestAutomaticRemoval(
        request: AutomaticAccountRemovalRequest
    ): Single<AutomaticAccountRemovalResponse> = network
            .accountRemovalService()
            .requestAutomaticRemoval(request.mapAutomaticRequest())
            .map { it.mapAutomaticResponse() }

    /**
     * Fetches pending reviews and maps them to AccountPendingReviews, regardless of sign-in state.
     */
    override fun getAccountInfo(): Single<AccountPendingReviews> = network
            .accountService()
            .getPendingReviews()
            .map { it.toAccountPendingReviews() }

    /**
     * Loads account-removal details and maps them with mapDetails.
     */
    override fun retrieveRemovalDetails(): Single<AccountRemovalDetails> =
            network.accountRemovalService()
                    .accountRemovalDetails()
                    .map { it.mapDetails() }

    /**
     * Same request-then-response mapping as requestAutomaticRemoval, against the
     * requestAccountRemoval endpoint.
     */
    override fun requestRemoval(
        request: AccountRemovalRequest
    ): Single<AccountRemovalResponse> = network
            .accountRemovalService()
            .requestAccountRemoval(request.mapRequest())
            .map { it.mapResponse() }

    /**
     * Fetches favourites for a signed-in user and wraps them in FavouritesContent.
     */
    override fun getAccountSettings(): Single<FavouritesPreviewResult> =
            if (userStateHolder.userState is UserSignedOut) {
                inaccessibleFavourites()
            } else {
                network.accountService().getFavourites()
                    .map<FavouritesPreviewResult> { FavouritesPreviewResult.FavouritesContent(it.toFavouritesPreview()) }
            }

    /**
     * Calls resendAccountRemovalEmail and maps the outcome with mapResult and responseConverter;
     * the element type is a star projection, so callers cannot rely on a specific value type.
     */
    override fun retrieveRemovalStatus(): Single<*> = network
            .accountRemovalService()
            .resendAccountRemovalEmail()
            .mapResult(responseConverter)
}
