/*
 * Loads the supported categories for a card type as a cold flow of Resource states. It emits
 * loading first, then success with the fetched config, or error if the fetch or the cast throws.
 * All of this runs on the IO dispatcher.
 */
package com.velvaren.syvazo.payment.giftcard.usecase

import com.velvaren.syvazo.domain.payment.giftcard.GiftCardSupportedCategories
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.payment.giftcard.model.PaymentGiftCardRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Factory

@Factory
class RetrieveSupportedCategories(private val repository: PaymentGiftCardRepository) {
    fun execute(cardType: String): Flow<Resource<GiftCardSupportedCategories>> = flow {
        emit(Resource.loading())
        // await suspends until the Rx source yields. The cast throws if another type comes back,
        // and catch then handles that exception.
        val supportedCategories = repository.fetchCardDetails(cardType).await() as GiftCardSupportedCategories
        emit(Resource.success(supportedCategories))
    }.catch {
        emit(Resource.error(it))
    }.flowOn(Dispatchers.IO)
}
