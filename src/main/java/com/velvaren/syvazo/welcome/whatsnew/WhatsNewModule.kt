/*
 * Koin module whose @ComponentScan picks up annotated classes in this package.
 */
package com.velvaren.syvazo.welcome.whatsnew

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class WhatsNewModule
