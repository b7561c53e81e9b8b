/*
 * Declares Koin bindings for request signing: a single AndroidNetworkRequestSigner exposed as
 * NetworkRequestSigner, with both constructor arguments resolved from the container, and factories
 * that build a new ConcatenateRequestComponents or LinearCongruentialGenerator on each lookup.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.android.platform.network.signature.AndroidNetworkRequestSigner
import com.velvaren.syvazo.android.platform.network.signature.AndroidNetworkSignatureModule
import com.velvaren.syvazo.android.platform.network.signature.ConcatenateRequestComponents
import com.velvaren.syvazo.android.platform.network.signature.LinearCongruentialGenerator
import com.velvaren.syvazo.network.signature.NetworkRequestSigner
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Because this is a getter, each access builds a new Module.
 */
public val androidNetworkSignatureModule: Module
  get() = module {
    single { _ -> AndroidNetworkRequestSigner(get(), get()) } bind NetworkRequestSigner::class
    factory { _ -> ConcatenateRequestComponents() }
    factory { _ -> LinearCongruentialGenerator() }
  }

public val AndroidNetworkSignatureModule.module: Module get() = androidNetworkSignatureModule
