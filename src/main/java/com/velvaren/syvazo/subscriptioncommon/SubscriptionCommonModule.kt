/*
 * Declares a Koin module whose component scan registers the annotated classes in this package and
 * its subpackages.
 */
package com.velvaren.syvazo.subscriptioncommon

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module
class SubscriptionCommonModule
