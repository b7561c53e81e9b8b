/*
 * Eight empty public functions, one per name. Several use _Q_ to pair a broad type with a second,
 * more specific type name. The last one spells RxJava's io.reactivex.SingleTransformer.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoAuthstateActionsAsynchronousActionAfterSignIn_Q_UpdateMiniCartOnLoginAction() {}

/**
 * This name and the next share everything before _Q_, so only the part after it tells the two
 * apart.
 */
@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoAuthstateActionsAsynchronousActionAfterSignOut_Q_CleanupCartOnLogoutAction() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoAuthstateActionsAsynchronousActionAfterSignOut_Q_CleanupMiniCartOnLogoutAction() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCartstateModelCartStateHolder() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCartstateMonetizationMonetizationDispatcher() {}

/**
 * The same _Q_ pattern pairs a payment-success type with one specific second type name.
 */
@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCartstateMonetizationRunOnPaymentSuccess_Q_UpdateMiniCartOnPaidAction() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoEntrypointRunOnStartup_Q_UpdateMiniCartOnStartupAction() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_IoReactivexSingleTransformer() {}
