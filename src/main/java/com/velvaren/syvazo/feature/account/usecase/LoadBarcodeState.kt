/*
 * Builds a Flow of barcode states. A card number already held in user state is emitted once as
 * loaded. Otherwise the subscription profile is loaded, and each Resource it emits is mapped by
 * the factory to a loaded, error or loading state. Exceptions from that flow are logged and
 * emitted as one error state.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.barcode.BarcodeState
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.subscription.SubscriptionProfileSection.SubscriptionUserData
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountBarcodeFactory
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.userstate.UserStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Factory
import timber.log.Timber

@Factory
class LoadBarcodeState(
    private val factory: AccountBarcodeFactory,
    private val holder: UserStateHolder,
    private val loadSubscriptionProfile: LoadSubscriptionProfile
) {

    /**
     * Data wins over error; a Resource with neither, such as a loading one, falls through to the
     * loading state.
     */
    private fun Resource<SubscriptionUserData>.toBarcodeState(): BarcodeState =
        ifData(::buildFromUserData)
            ?: ifError(::buildErrorState)
            ?: factory.createLoading()

    private fun buildFromUserData(data: SubscriptionUserData): BarcodeState {
        val barcodeNumber = data.number
        return factory.createLoaded(barcodeNumber)
    }

    private fun buildErrorState(@Suppress("UNUSED_PARAMETER") error: AppError): BarcodeState =
        factory.createError()

    fun observeBarcode(): Flow<BarcodeState> {
        // The return inside let exits observeBarcode, so a non-null number never triggers a
        // network request.
        return holder.getLoyaltyCardNumber()
            ?.let { number ->
                return flowOf(factory.createLoaded(number))
            }
            ?: run {
                return requestCardNumber()
            }
    }

    fun requestCardNumber(): Flow<BarcodeState> {
        return loadSubscriptionProfile()
            .map { it.toBarcodeState() }
            .catch { exception ->
                Timber.e(exception, "Loading subscription profile finished with error.")
                // After this error state the flow completes, so a retry needs a new call to
                // requestCardNumber.
                emit(factory.createError())
            }
    }
}
