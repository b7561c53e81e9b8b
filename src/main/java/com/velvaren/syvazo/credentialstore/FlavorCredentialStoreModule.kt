/*
 * Builds a Koin module of singletons for credential storage. The CredentialStoreManager binding is
 * produced by CredentialStoreManagerFactory from the application context wrapper and remote config
 * holder. A Google Identity SignInClient and the one-tap helper classes are registered so Koin can
 * build them through their constructors. Each is created at most once per Koin container.
 */
package com.velvaren.syvazo.credentialstore

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.credentialstore.internal.CredentialStoreManagerFactory
import com.velvaren.syvazo.credentialstore.internal.OneTapCredentialStoreManager
import com.velvaren.syvazo.credentialstore.internal.onetap.CredentialPersister
import com.velvaren.syvazo.credentialstore.internal.onetap.ResolvingCredentialProvider
import com.velvaren.syvazo.credentialstore.internal.onetap.misc.UserCredentialFactory
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

public val flavorCredentialStoreModule: Module =
    module {
        // The factory picks the implementation behind the interface; OneTapCredentialStoreManager
        // below is registered only under its own concrete type.
        single<CredentialStoreManager> { createCredentialStoreManager() }
        single<SignInClient> { createSignInClient() }
        singleOf(::OneTapCredentialStoreManager)
        singleOf(::UserCredentialFactory)
        singleOf(::CredentialPersister)
        singleOf(::ResolvingCredentialProvider)
    }

private fun Scope.createCredentialStoreManager(): CredentialStoreManager =
    CredentialStoreManagerFactory(get<ApplicationContextWrapper>(), get<RemoteConfigDataHolder>()).create()

private fun Scope.createSignInClient(): SignInClient =
    Identity.getSignInClient(get<ApplicationContextWrapper>().context)
