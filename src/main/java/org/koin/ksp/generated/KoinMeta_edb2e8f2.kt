/*
 * A single empty function identified only by its name.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonNavigationCustomizableNavigator() {}
