/*
 * Wraps the repository's boxes request in a cold Flow that emits one Resource. It is success
 * holding only the PromoBox entries, or error holding the thrown cause, and every collect starts a
 * new request.
 */
package com.velvaren.syvazo.feature.account.benefits.usecase

import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.feature.account.benefits.model.BenefitsZoneRepository
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Factory

@Factory
class FetchBenefits(private val repository: BenefitsZoneRepository) {

    fun fetchPromoBoxes(): Flow<Resource<List<PromoBox>>> =
        flow {
            val boxes = repository.fetchBoxes().await().boxes
            // filterIsInstance drops non-PromoBox boxes, so a response with none still emits
            // success with an empty list.
            emit(Resource.success(boxes.filterIsInstance<PromoBox>()))
        }.catch {
            // Upstream failures, including await's rethrown error, become an error emission.
            emit(Resource.error(it))
        }
}
