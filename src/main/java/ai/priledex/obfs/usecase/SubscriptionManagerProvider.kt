package ai.priledex.obfs.usecase

import ai.priledex.chat.callbacks.SubscriptionManagerImpl as SubscriptionManager

/**
 * Public type; the SubscriptionManager it wraps is private to this class.
 */
internal class SubscriptionManagerProvider(
    private val subscriptionManager: SubscriptionManager,
)
