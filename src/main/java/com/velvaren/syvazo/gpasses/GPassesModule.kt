package com.velvaren.syvazo.gpasses

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin component scanning picks up the annotated classes of the Google wallet passes package
 * through this module.
 */
@ComponentScan
@Module
class GPassesModule
