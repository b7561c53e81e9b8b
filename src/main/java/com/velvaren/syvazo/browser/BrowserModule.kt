package com.velvaren.syvazo.browser

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/** The browser's annotated Koin module: the home, screens, popovers and client code of this package. */
@Module
@ComponentScan
class BrowserModule
