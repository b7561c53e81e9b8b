/*
 * Declares a Koin module whose component scan covers this package.
 */
package com.velvaren.syvazo.feature.tooltip

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module
class TooltipModule
