/*
 * Provides the system telephony and connectivity services as Koin singletons, cast from the
 * context's system service lookup. Component scan also registers the annotated classes of this
 * package and its subpackages.
 */
package com.velvaren.syvazo.telephony

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

/** Koin module of the phone's network facts: the system's telephony and connectivity services. */
@Module
@ComponentScan
class TelephonyModule {
    @Single
    fun provideTelephonyManager(context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Single
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
