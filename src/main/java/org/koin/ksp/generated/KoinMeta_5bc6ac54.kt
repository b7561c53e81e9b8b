/*
 * Holds a single bodiless-in-effect function, identified solely by its name.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonExtensionRunnable() {}
