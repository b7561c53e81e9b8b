package ai.priledex.chat.callbacks

internal class ReconnectOnConnectivity(private val manager: SubscriptionManagerImpl) {

    /** Resubscribe when connectivity returned from false to true */
    suspend operator fun invoke(pair: Pair<Boolean, Boolean>) {
        val (before, after) = pair
        // Only a false-to-true change triggers this; staying online or going offline does not.
        if (!before && after) {
            manager.resubscribeAll()
            manager.scope.reset()
        }
    }

}
