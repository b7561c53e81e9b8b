/*
 * Four empty functions. The last two pair a kotlinx.coroutines type with a second name placed
 * after _Q_.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonExtensionBiPredicate() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonExtensionPredicate() {}

/**
 * CoroutineDispatcher here and CoroutineScope below each carry a different name after _Q_, which
 * gives them separate markers.
 */
@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_KotlinxCoroutinesCoroutineDispatcher_Q_ComVelvarenSyvazoPaymentDefaultDispatcher() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_KotlinxCoroutinesCoroutineScope_Q_ComVelvarenSyvazoPaymentDefaultDispatcherScope() {}
