/*
 * Koin module whose @ComponentScan picks up the annotated definitions in this package.
 */
package com.velvaren.syvazo.subscriptionpurchase

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module
internal class SubscriptionPurchaseModule
