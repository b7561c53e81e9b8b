/*
 * One empty public function; nothing but its name distinguishes it.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoAndroidplatformdeviceDarkmodeNightModeOptionSupported() {}
