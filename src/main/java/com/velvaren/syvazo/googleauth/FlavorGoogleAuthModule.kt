/*
 * Defines a Koin module, exposed through getModule(), that provides a Google sign-in provider
 * backed by the AndroidX CredentialManager.
 */
package com.velvaren.syvazo.googleauth

import androidx.credentials.CredentialManager
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.googleauth.internal.CredentialManagerGoogleSignInProvider
import org.koin.dsl.bind
import org.koin.dsl.module

private val module = module {
    // As a single, the provider and its CredentialManager are created once per Koin container. The
    // bind makes requests for GoogleSignInProvider resolve to this instance.
    single {
        CredentialManagerGoogleSignInProvider(
            applicationContext = get(),
            credentialManager = CredentialManager.create(get<ApplicationContextWrapper>().context),
            webClientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
        )
    }.bind<GoogleSignInProvider>()
}

fun getModule() = module
