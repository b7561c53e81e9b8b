/*
 * Two empty functions; their names spell two types from the same package.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoEncryptedCryptoService() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoEncryptedSecretKeyStore() {}
