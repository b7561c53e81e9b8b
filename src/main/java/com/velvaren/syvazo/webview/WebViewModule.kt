/*
 * Declares an annotation-based Koin module that scans this package for annotated components.
 */
package com.velvaren.syvazo.webview

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module
class WebViewModule
