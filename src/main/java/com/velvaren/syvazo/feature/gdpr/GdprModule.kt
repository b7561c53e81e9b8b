package com.velvaren.syvazo.feature.gdpr

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin scans this package for annotated classes to register in this module.
 */
@ComponentScan
@Module
class GdprModule
