/*
 * Two empty functions; the second one spells com.microsoft.clarity.ClarityConfig.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoClarityClarityClient() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComMicrosoftClarityClarityConfig() {}
