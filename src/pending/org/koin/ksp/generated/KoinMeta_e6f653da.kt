package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonNavigationCustomizableNavigator() {}

/**
 * Both markers here are empty; the names alone distinguish them.
 */
@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoLifecycleDefaultActivityLifecycleCallbacks() {}
