/*
 * Two empty functions spelling the Android types android.net.ConnectivityManager and
 * android.telephony.TelephonyManager.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_AndroidNetConnectivityManager() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_AndroidTelephonyTelephonyManager() {}
