/*
 * Koin module that scans this package for the signer and its helpers.
 */
package com.velvaren.syvazo.android.platform.network.signature

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class AndroidNetworkSignatureModule
