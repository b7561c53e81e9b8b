/*
 * Koin module that scans this package and includes the flavor module.
 */
package com.velvaren.syvazo.common

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module(includes = [FlavorCommonModule::class])
class CommonModule
