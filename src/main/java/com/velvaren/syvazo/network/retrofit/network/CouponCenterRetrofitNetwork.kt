/*
 * Activates coupons and loads coupon lists and details through CouponCenterService, choosing the
 * signed-in or guest activation endpoint from the current user state. Activation turns a completed
 * request into a success result and converts HTTP 409 and 422 failures into domain error results
 * using HttpExceptionConverter; every other failure reaches the subscriber as an error.
 */
package com.velvaren.syvazo.network.retrofit.network

import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationParams
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationResult
import com.velvaren.syvazo.domain.coupon.details.CouponDetails
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.network.model.toFieldValidationErrorsFromResponse
import com.velvaren.syvazo.network.model.mappers.couponcenter.toCouponDetails as toCouponDetailsDomain
import com.velvaren.syvazo.network.model.mappers.couponcenter.toMyCoupons as toMyCouponsDomain
import com.velvaren.syvazo.network.model.mappers.couponcenter.toApiCouponActivation
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.service.CouponCenterService
import com.velvaren.syvazo.userstate.UserSignedIn
import com.velvaren.syvazo.userstate.UserSignedOut
import com.velvaren.syvazo.userstate.UserState
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException

internal class CouponCenterRetrofitNetwork(
    private val exceptionConverter: HttpExceptionConverter,
    private val network: NetworkCaller,
    private val userStateHolder: UserStateHolder
) : CouponCenterNetwork {

    /**
     * The user state is read when this method is called, so the endpoint choice is fixed before
     * subscription.
     */
    override fun activateCoupon(params: CouponActivationParams): Single<CouponActivationResult> =
        network.create(CouponCenterService::class.java)
            .requestActivation(userStateHolder.userState, params)
            .toSingle<CouponActivationResult> { CouponActivationResult.CouponActivationSuccess }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is HttpException) {
                    // fromCallable defers the conversion to subscription and emits anything it
                    // throws as the error itself, so the HttpException rethrown for other codes
                    // reaches the subscriber as is.
                    Single.fromCallable<CouponActivationResult> { throwable.toActivationResult() }
                } else {
                    Single.error<CouponActivationResult>(throwable)
                }
            }

    /**
     * cartApplicable is passed straight to the myCoupons endpoint; no filtering happens here.
     */
    override fun fetchMyCoupons(cartApplicable: Boolean): Single<MyCoupons> =
        network.create(CouponCenterService::class.java).myCoupons(cartApplicable)
            .map { it.toMyCouponsDomain() }

    override fun getCouponDetails(couponId: CouponId): Single<CouponDetails> =
        network.create(CouponCenterService::class.java).couponDetails(couponId.value)
            .map { it.toCouponDetailsDomain() }

    private fun HttpException.toActivationResult(): CouponActivationResult =
        when (code()) {
            // A 409 becomes a conflict error carrying the converted error message, or an empty
            // string when that message is null.
            409 -> CouponActivationResult.CouponActivationConflictError(exceptionConverter.convertError(this).message ?: "")
            // A 422 becomes a validation error holding the field errors that convertFormError
            // extracts from this exception.
            422 -> CouponActivationResult.CouponActivationValidationError(exceptionConverter.convertFormError(this).toFieldValidationErrorsFromResponse())
            else -> throw this
        }

    /**
     * Both branches send the same API payload; only the endpoint differs between signed-in and
     * guest users.
     */
    private fun CouponCenterService.requestActivation(
        userState: UserState,
        params: CouponActivationParams
    ): Completable = when (userState) {
        is UserSignedIn -> activateCoupon(params.toApiCouponActivation())
        is UserSignedOut -> activateGuestCoupon(params.toApiCouponActivation())
    }

}
