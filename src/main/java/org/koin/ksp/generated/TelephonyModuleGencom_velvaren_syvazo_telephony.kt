/*
 * Registers the Android telephony and connectivity services and two network use cases with Koin.
 * CheckIsOnline gets its ConnectivityManager and RetrieveNetworkType gets its TelephonyManager
 * from the same container.
 */
package org.koin.ksp.generated

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.velvaren.syvazo.telephony.TelephonyModule
import com.velvaren.syvazo.telephony.usecase.CheckIsOnline
import com.velvaren.syvazo.telephony.usecase.RetrieveNetworkType
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each read of this property builds a new Module with its own TelephonyModule instance.
 */
public val com_velvaren_syvazo_telephony_TelephonyModule: Module
    get() = module {
        // Both single lambdas capture this instance and call it lazily, the first time each
        // manager is requested.
        val module = TelephonyModule()
        single<TelephonyManager> { module.provideTelephonyManager(get<Context>()
        ) }.bind(
            TelephonyManager::class
        )
        single<ConnectivityManager> { module.provideConnectivityManager(get<Context>()
        ) }.bind(
            ConnectivityManager::class
        )
        // The use cases are factories, so every request makes a new object that wraps the shared
        // single manager.
        factory<CheckIsOnline> { CheckIsOnline(get<ConnectivityManager>()
        ) }
        factory<RetrieveNetworkType> { RetrieveNetworkType(get<TelephonyManager>()
        ) }
    }

/**
 * Module provider for [TelephonyModule]
 */
public val TelephonyModule.module: Module get() = com_velvaren_syvazo_telephony_TelephonyModule
