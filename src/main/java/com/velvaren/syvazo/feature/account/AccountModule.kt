/*
 * Declares an empty Koin module whose ComponentScan annotation has Koin's annotation processing
 * register annotated classes from this package and its subpackages.
 */
package com.velvaren.syvazo.feature.account

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module
class AccountModule
