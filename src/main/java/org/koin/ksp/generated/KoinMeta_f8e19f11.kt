/*
 * One empty public function; the name is its sole payload.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoNetworkSignatureNetworkRequestSigner() {}
