/*
 * Koin module that scans this package for annotated components and registers them.
 */
package com.velvaren.syvazo.domain.scope

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class ScopeDomainModule
