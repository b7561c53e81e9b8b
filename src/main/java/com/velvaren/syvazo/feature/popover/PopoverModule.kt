/*
 * Declares an empty Koin module class for the popover feature.
 */
package com.velvaren.syvazo.feature.popover

import org.koin.core.annotation.Module

@Module
public class PopoverModule
