/*
 * Wires encryption: the key store feeds SecretKeyProvider, which together with a CipherFactory
 * feeds the Crypto singleton exposed as CryptoService.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.encrypted.AndroidSecretKeyStore
import com.velvaren.syvazo.encrypted.CipherFactory
import com.velvaren.syvazo.encrypted.Crypto
import com.velvaren.syvazo.encrypted.CryptoService
import com.velvaren.syvazo.encrypted.EncryptedModule
import com.velvaren.syvazo.encrypted.SecretKeyProvider
import com.velvaren.syvazo.encrypted.SecretKeyStore
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val com_velvaren_syvazo_encrypted_EncryptedModule: Module
	get() = module(createdAtStart = false) {
		// The binding matters because SecretKeyProvider asks for SecretKeyStore, not this concrete
		// type.
		single<AndroidSecretKeyStore> { AndroidSecretKeyStore() } bind SecretKeyStore::class
		single<Crypto> {
			Crypto(get<CipherFactory>(),get<SecretKeyProvider>())
		} bind CryptoService::class
		single<SecretKeyProvider> {
			SecretKeyProvider(get<SecretKeyStore>(),get<ErrorAnalytics>())
		}
		// Crypto is a single, so it keeps the one factory instance made when it is first built.
		factory<CipherFactory> { CipherFactory() }
	}

val EncryptedModule.module: org.koin.core.module.Module get() = com_velvaren_syvazo_encrypted_EncryptedModule
