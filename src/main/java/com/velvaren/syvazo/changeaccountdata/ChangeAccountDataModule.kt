package com.velvaren.syvazo.changeaccountdata

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin component scanning picks up the annotated classes of the change-account-data screen
 * through this module.
 */
@ComponentScan
@Module
class ChangeAccountDataModule
