/*
 * Wraps the repository's coupon request in a cold Flow emitting one Resource. It is success with
 * the MyCoupons value or error with the exception, and each collect sends a new request.
 */
package com.velvaren.syvazo.feature.account.benefits.usecase

import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.feature.account.benefits.model.BenefitsZoneRepository
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Factory

@Factory
class FetchCoupons(private val repository: BenefitsZoneRepository) {

    fun fetchCoupons(): Flow<Resource<MyCoupons>> =
        flow {
            // await suspends until the Single succeeds and rethrows its failure into catch below.
            val coupons = repository.fetchCoupons().await()
            emit(Resource.success(coupons))
        }.catch {
            // Emitting instead of rethrowing lets a failed request complete normally with an error
            // Resource.
            emit(Resource.error(it))
        }
}
