package ai.priledex.obfs.usecase

import ai.priledex.chat.callbacks.SubscriptionManagerImpl as SubscriptionManager

/**
 * Public type wrapping the SubscriptionManager whose topic flows the chat processor reads.
 */
internal class SubscriptionManagerProvider(
    val subscriptionManager: SubscriptionManager,
)
