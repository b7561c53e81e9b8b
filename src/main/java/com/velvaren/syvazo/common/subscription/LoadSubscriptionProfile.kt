/*
 * Fetches the subscription profile from the network and exposes it as a flow of resource states:
 * loading first, then success with the data, or error if any step fails. Before success is
 * emitted, the featured cards are stored, the available-funds card goes to user state, and the
 * loyalty number, description, member-since date and tutorial are written. All of this work runs
 * on the IO dispatcher.
 */
package com.velvaren.syvazo.common.subscription

import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialCache
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.domain.featured.FeaturedCardType
import com.velvaren.syvazo.domain.subscription.SubscriptionProfileSection.SubscriptionUserData
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storage.subscription.WriteFeaturedCards
import com.velvaren.syvazo.userstate.UserStateChanger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await

class LoadSubscriptionProfile(
    private val tutorialCache: AvailableFundsTutorialCache,
    private val userStateChanger: UserStateChanger,
    private val network: Network,
    private val writeFeaturedCards: WriteFeaturedCards
) {
    /**
     * The order of operators matters: onStart emits loading before the fetch begins, and catch
     * sits last so a failure in the fetch, the saving or the user-state updates becomes an error
     * item instead of a thrown exception.
     */
    operator fun invoke(): Flow<Resource<SubscriptionUserData>> = flow { emit(network.fetchDeliveryOptions().await()) }
        .map { saveFeaturedCards(it) }
        .onEach(::updateUserData)
        .map { Resource.success(it) }
        .onStart { emit(Resource.loading()) }
        .catch { emit(Resource.error(it)) }
        .flowOn(Dispatchers.IO)

    private suspend fun saveFeaturedCards(subscriptionUserData: SubscriptionUserData): SubscriptionUserData {
        val featuredCards = subscriptionUserData.loyaltyCardAdditionalInfo
        // Only the first AVAILABLE_FUNDS card is taken; with no match or no additional info, null
        // is passed to user state.
        val premiumBenefitsCard = featuredCards?.featuredCards?.firstOrNull { it.type == FeaturedCardType.AVAILABLE_FUNDS }
        applyFeaturedCard(premiumBenefitsCard)
        // The card list is stored only when additional info exists, and the flow waits for that
        // write before moving on.
        featuredCards?.let { writeFeaturedCards.saveCards(it.featuredCards).await() }
        return subscriptionUserData
    }

    private fun applyFeaturedCard(featuredCard: FeaturedCardInfo?) {
        userStateChanger.setFeaturedCardInfo(featuredCard)
    }

    private suspend fun updateUserData(data: SubscriptionUserData) {
        userStateChanger.setLoyaltyCardNumber(data.number)
        userStateChanger.setDescription(data.loyaltyCardDescription)
        // The date and the tutorial are written only when present; otherwise their setters are
        // skipped.
        data.premiumMemberSince?.iso8601DateTime?.let { userStateChanger.setDate(it) }
        data.availableFundsTutorial?.let { tutorialCache.save(it) }
    }

    companion object
}
