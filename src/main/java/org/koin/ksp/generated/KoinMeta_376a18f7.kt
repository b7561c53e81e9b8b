/*
 * A single empty function; only its name matters, and calling it has no effect.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoUiListsBoxContentProvider() {}
