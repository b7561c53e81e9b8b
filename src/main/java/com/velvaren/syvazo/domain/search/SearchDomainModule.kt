/*
 * Declares a Koin module that component-scans this package for annotated definitions.
 */
package com.velvaren.syvazo.domain.search

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class SearchDomainModule
