/*
 * Koin annotation module; @ComponentScan with no package scans this module's own package for
 * annotated definitions.
 */
package com.velvaren.syvazo.variants

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
internal class SubscriptionVariantsModule
