/*
 * One empty function whose name alone carries a use-case type path.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoGpassesModelUsecaseSaveLoyaltyCardToWallet() {}
