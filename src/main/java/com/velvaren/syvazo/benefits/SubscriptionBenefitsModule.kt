/*
 * Koin module that scans this package and its subpackages for annotated components.
 */
package com.velvaren.syvazo.benefits

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module
class SubscriptionBenefitsModule
