/*
 * Koin module whose component scan picks up this package's annotated definitions.
 */
package com.velvaren.syvazo.data.search

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class SearchDataModule
