/*
 * Three empty functions whose names spell a local proxy type,
 * com.google.firebase.remoteconfig.FirebaseRemoteConfig and io.reactivex.functions.Consumer.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoRemoteconfigRemoteConfigProxy() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComGoogleFirebaseRemoteconfigFirebaseRemoteConfig() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_IoReactivexFunctionsConsumer() {}
