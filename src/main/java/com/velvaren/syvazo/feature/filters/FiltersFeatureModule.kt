package com.velvaren.syvazo.feature.filters

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Filters feature module
 */
@Module
@ComponentScan
class FiltersFeatureModule
