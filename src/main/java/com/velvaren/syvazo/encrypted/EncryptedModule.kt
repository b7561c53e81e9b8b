package com.velvaren.syvazo.encrypted

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Provides the services whose only responsibility is encrypting and decrypting the sensitive parts of
 * the app's local storage using a secret key held by the device keystore
 */
@Module
@ComponentScan
class EncryptedModule
