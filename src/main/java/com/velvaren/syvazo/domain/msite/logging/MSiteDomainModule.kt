package com.velvaren.syvazo.domain.msite.logging

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin module of the msite traffic logging classes: the annotated components of this package and below.
 */
@Module
@ComponentScan
class MSiteDomainModule
