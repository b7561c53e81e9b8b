/*
 * Koin module that registers the auth classes as singletons, created lazily on first lookup
 * because createdAtStart is false. singleOf builds each class from its constructor, resolving
 * every parameter by type from the container.
 */
package com.velvaren.syvazo.auth

import com.velvaren.syvazo.auth.actions.ClearUserDataAfterTokenRefreshFail
import com.velvaren.syvazo.auth.actions.UserDataSyncAfterTokenRefresh
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterTokenRefreshFail
import com.velvaren.syvazo.authstate.actions.IAsynchronousActionAfterTokenRefresh

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val authModule = module(createdAtStart = false) {

    // Utils
    singleOf(::ClearSessionState)

    // Service layer
    singleOf(::SessionRepository)

    // Use case level
    singleOf(::SignInUser)

    singleOf(::SignOutUser)

    singleOf(::SaveSessionStateUseCase)

    // Asynchronous actions after token refresh events
    single<IAsynchronousActionAfterTokenRefresh>(qualifier = Qualifiers.userDataSyncQualifier) {
        UserDataSyncAfterTokenRefresh(
            get(),
            get()
        )
    }
    single<AsynchronousActionAfterTokenRefreshFail>(qualifier = Qualifiers.clearUserDataFailQualifier) {
        ClearUserDataAfterTokenRefreshFail(
            get(),
            get()
        )
    }
}
