/*
 * Builds the Google auth Koin module by including the flavor module, then registering a no-op
 * provider and two use cases.
 */
package com.velvaren.syvazo.googleauth

import com.velvaren.syvazo.googleauth.internal.NoOpGoogleSignInProvider
import com.velvaren.syvazo.googleauth.usecases.GetGoogleWebClientId
import com.velvaren.syvazo.googleauth.usecases.RetrieveGoogleIdToken
import org.koin.dsl.module

val googleAuthModule = module {

    includes(getModule())

    single { NoOpGoogleSignInProvider() }
    // Each factory builds a new use case every time one is injected.
    factory { RetrieveGoogleIdToken(googleSignInProvider = get()) }
    factory { GetGoogleWebClientId(googleSignInProvider = get()) }
}
