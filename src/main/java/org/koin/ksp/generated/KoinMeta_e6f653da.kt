package org.koin.ksp.generated

/**
 * The marker here is empty; its name alone tells it apart.
 */
@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoLifecycleDefaultActivityLifecycleCallbacks() {}
