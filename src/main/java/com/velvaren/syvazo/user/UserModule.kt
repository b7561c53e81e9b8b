package com.velvaren.syvazo.user

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin component scanning picks up the annotated classes of the user package (shopping lists,
 * stores, session) through this module.
 */
@ComponentScan
@Module
class UserModule
