/*
 * After a sign-in, subscribes to the repository's session stream and copies each UserSessionConfig
 * that arrives into user state through UserStateChanger.
 */
package com.velvaren.syvazo.user.session.sync

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.user.session.model.UserSessionRepository
import com.velvaren.syvazo.userstate.UserStateChanger

/**
 * Action applied asynchronously to synchronize
 * available user session config after signing in.
 */
internal class UserSessionConfigSyncActionAfterSignIn(
    private val repository: UserSessionRepository,
    private val userStateChanger: UserStateChanger
) : AsynchronousActionAfterSignIn {
    /**
     * Starts the subscription and returns at once; the sign-in result and intention are not read.
     */
    override fun execute(result: SignInSuccess, intention: LoginIntention) {
        repository
            .observeSession()
            .subscribeWith(RxDisposableObserver(onNext = { updateLocalConfig(it) }))
    }

    private fun updateLocalConfig(resource: Resource<UserSessionConfig>) {
        // ifData decides which Resource states reach the user state; other states change nothing
        // here.
        resource.ifData { sessionConfig ->
            userStateChanger.setSessionConfig(sessionConfig)
        }
    }
}
