/*
 * Keeps one UI-facing shared flow per topic and binds each to a repository flow running in its own
 * per-topic scope. getOrCreateTopicFlow binds a topic on first request, resubscribeAll rebinds
 * every known topic, and clear cancels everything. A bind replaces and cancels the topic's prior
 * scope, and when the UI flow signals that its subscribers are gone, the binding removes itself.
 * One reentrant lock guards collectors and scopes.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger
import ai.priledex.network.apollo.SessionManager
import ai.priledex.obfs.status.NetworkStatus
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.flow.ResettableScope
import ai.priledex.flow.LaunchHelpers.collectFlowWithCallbacks
import ai.priledex.conversation.provideNewMessageFlow
import ai.priledex.obfs.flow.onSubscribersGone
import ai.priledex.obfs.model.SessionData2
import ai.priledex.obfs.session.SessionDataProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

internal class SubscriptionManagerImpl(
    private val conversationRepository: ChatRepository,
    internal val internetConnectionStatusChecker: NetworkStatus,
    private val dispatchersProvider: DispatcherHolder,
    private val sessionDataProvider: SessionDataProvider,
) {
    /**
     * Topics the UI has requested; resubscribeAll iterates these keys.
     */
    internal val collectors = ConcurrentHashMap<TopicType, MutableSharedFlow<Any>>()
    /**
     * The live binding scope per topic, replaced on each bind.
     */
    private val scopes = ConcurrentHashMap<TopicType, CoroutineScope>()
    internal val scope = ResettableScope(Dispatchers.IO)
    /**
     * Reentrant because getOrCreateTopicFlow and resubscribeAll call bindTopicFlow, which takes it
     * again.
     */
    private val lock = ReentrantLock()

    fun resubscribeAll() {
        lock.withLock {
            collectors.forEach { (topic, uiFlow) ->
                bindTopicFlow(topic, uiFlow)
            }
        }
    }

    /** The topic's flow for the UI; the first call binds its subscription. */
    fun getOrCreateTopicFlow(topic: TopicType): MutableSharedFlow<Any> = lock.withLock {
        // Under the lock the default runs once per missing topic, so a topic is bound only on its
        // first request.
        collectors.getOrPut(topic) { MutableSharedFlow<Any>().also { bindTopicFlow(topic, it) } }
    }

    fun clear() {
        lock.withLock {
            collectors.clear()
            // Cancels every topic's collectors before the maps are emptied.
            scopes.values.forEach { it.cancel() }
            scopes.clear()
            scope.reset()
        }
    }

    fun <T> bindTopicFlow(topic: TopicType, uiFlow: MutableSharedFlow<T>) {
        val topicScope = ResettableScope(dispatchersProvider.defaultDispatcher)

        when (topic) {
            TopicType.NewMessage -> run {
                // Session data is fetched synchronously before the subscription is bound
                val session: SessionData2 = runBlocking {
                    (sessionDataProvider as SessionManager).getToken()
                }
                val conversationId = session.conversationId
                val userId = session.userId
                val messageFlow = conversationRepository.provideNewMessageFlow(conversationId, userId) as Flow<T>
                // Messages are forwarded into uiFlow; errors go to SessionRetryHandler with this
                // manager.
                collectFlowWithCallbacks(
                    scope = topicScope,
                    flowProvider = { messageFlow },
                    onError = SessionRetryHandler(this),
                    onEach = { uiFlow.emit(it as T) }
                )
                // Unbinds the topic on each signal derived from the UI flow's subscription count
                collectFlowWithCallbacks(
                    scope = topicScope,
                    flowProvider = { uiFlow.onSubscribersGone() },
                    onError = { PriledexLogger.error(it) },
                    onEach = {
                        lock.withLock {
                            // Removes the topic only if this scope is still its binding, so a
                            // signal from a replaced binding cannot drop a newer one.
                            if (scopes.remove(topic, topicScope)) {
                                collectors.remove(topic)
                                topicScope.cancel()
                            }
                        }
                    }
                )
            }
        }
        lock.withLock {
            // Cancels the prior binding before registering this one, stopping its forwarding into
            // the same UI flow.
            scopes.get(topic)?.cancel()
            scopes.put(topic, topicScope)
        }
    }
}
