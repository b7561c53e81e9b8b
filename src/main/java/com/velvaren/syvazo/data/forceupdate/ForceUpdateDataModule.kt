package com.velvaren.syvazo.data.forceupdate

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin module of the force-update data classes (the repository): the annotated components of this package and below.
 */
@Module
@ComponentScan
class ForceUpdateDataModule
