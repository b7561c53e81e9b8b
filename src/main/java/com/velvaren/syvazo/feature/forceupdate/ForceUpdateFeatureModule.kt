/*
 * Koin module that picks up annotated definitions in this package.
 */
package com.velvaren.syvazo.feature.forceupdate

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class ForceUpdateFeatureModule
