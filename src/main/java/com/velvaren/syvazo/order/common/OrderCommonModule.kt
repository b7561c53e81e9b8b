/*
 * Declares a Koin module whose component scan collects annotated classes in this package.
 */
package com.velvaren.syvazo.order.common

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class OrderCommonModule
