/*
 * Assembles the credential store Koin module from the flavor module plus a
 * NoOpCredentialStoreManager singleton registered under its concrete type.
 */
package com.velvaren.syvazo.credentialstore

import com.velvaren.syvazo.credentialstore.internal.NoOpCredentialStoreManager
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

public val credentialStoreModule: Module =
    module {
        includes(flavorCredentialStoreModule)
        singleOf(::NoOpCredentialStoreManager)
    }
