package com.velvaren.syvazo.credentialstore

import org.koin.core.module.Module

/** The credential store module under the name that the application's module list calls. */
fun getCredentialStoreModule(): Module = credentialStoreModule
