/*
 * Declares a Koin module that scans this package and its subpackages for annotated components.
 */
package com.velvaren.syvazo.domain.forceupdate

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class ForceUpdateDomainModule
