/*
 * Three empty public functions, each carrying a single type path in its name; calling any of them
 * has no effect.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoBrowserModelSaveToWalletEnabledSupplier() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoBrowserRepositoryBrowser() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonPopoverHomePopoverNotifier() {}

