package com.velvaren.syvazo.synerisemessaging

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin module of Ixlera in-app messaging: component scan registers the annotated classes in this
 * package and its subpackages (the generated `module` extension lists them).
 */
@Module
@ComponentScan
class IxleraMessagingModule
