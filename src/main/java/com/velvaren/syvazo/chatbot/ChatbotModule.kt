/*
 * Koin module that scans this package for its annotated definitions.
 */
package com.velvaren.syvazo.chatbot

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module
class ChatbotModule
