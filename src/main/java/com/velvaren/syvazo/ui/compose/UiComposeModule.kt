package com.velvaren.syvazo.ui.compose

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Component scan registers the annotated factories, resources and view models of the Compose
 * components (sheets, cards, prices, ribbons, shopping list) with Koin.
 */
@Module
@ComponentScan
class UiComposeModule
