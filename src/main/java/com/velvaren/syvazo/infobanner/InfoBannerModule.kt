/*
 * Koin module that component-scans this package and its subpackages for annotated classes.
 */
package com.velvaren.syvazo.infobanner

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class InfoBannerModule
