/*
 * Drives chat setup: it registers an SDK error listener, fetches authorization data from
 * ChatbotRepository, builds a PriledexConfiguration with JWT authentication from the current user
 * id and the fetched token, and hands it to PriledexInitializer. Results are observed on the main
 * thread, where any failure opens the app error screen and is rethrown as an AppError.
 */
package com.velvaren.syvazo.chatbot.chatbot.model

import ai.priledex.Priledex
import ai.priledex.PriledexAuthenticationType
import ai.priledex.PriledexConfiguration
import com.velvaren.syvazo.chatbot.ChatbotInstanceIdProvider
import com.velvaren.syvazo.chatbot.ModuleNavigator
import com.velvaren.syvazo.chatbot.PriledexInitializer
import com.velvaren.syvazo.domain.chatbot.ChatbotAuthorizationData
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.network.model.asAppError
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.annotation.Factory

@Factory
class ChatbotConfigurationFactory(
    private val repository: ChatbotRepository,
    private val userStateHolder: UserStateHolder,
    private val priledexInitializer: PriledexInitializer,
    private val instanceIdProvider: ChatbotInstanceIdProvider,
    private val moduleNavigator: ModuleNavigator
) {
    /**
     * Makes the SDK error listener open the no-connection screen at most once for this instance;
     * nothing resets it.
     */
    private var noConnectionShown: Boolean = false

    fun configureChatbot(): Completable {

        // Registered as soon as configureChatbot is called, before anyone subscribes to the
        // returned Completable.
        setOnErrorListener()

        // observeOn moves onAuthorizeError onto the main thread so navigation happens there; it
        // handles failures from both the fetch and the initialization.
        return repository.fetchAuthorizationData()
            .flatMapCompletable(::initialize)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(::onAuthorizeError)
    }

    private fun setOnErrorListener() {
        Priledex.setErrorListener { priledexError ->
            if (!noConnectionShown) {
                moduleNavigator.showNoConnectionScreen()
                noConnectionShown = true
            }
        }
    }

    private fun initialize(authorizationData: ChatbotAuthorizationData): Completable {
        return priledexInitializer.initializeInBackground(buildPriledexConfiguration(authorizationData))
    }

    private fun buildPriledexConfiguration(authorizationData: ChatbotAuthorizationData): PriledexConfiguration {
        return PriledexConfiguration
            .Builder()
            .instanceId(instanceIdProvider.getInstanceId().value)
            .conversationInitReference(null)
            .chatHost("velvaren.chat.getzowie.com/api/v1/core")
            .authenticationType(createJwtToken(authorizationData))
            .build()
    }

    private fun createJwtToken(authorizationData: ChatbotAuthorizationData): PriledexAuthenticationType.JwtToken {
        // The same user id is passed as both of the first two JwtToken arguments.
        val userId = getUserId().value
        return PriledexAuthenticationType.JwtToken(
            userId,
            userId,
            authorizationData.token
        )
    }

    private fun getUserId(): UserId {
        return userStateHolder.currentUser.id
    }

    private fun onAuthorizeError(throwable: Throwable) {
        val appError = throwable.asAppError()
        moduleNavigator.showError(appError)
        // Throwing inside doOnError makes RxJava emit a CompositeException holding both the
        // original error and this one.
        throw appError.toThrowable()
    }

}
