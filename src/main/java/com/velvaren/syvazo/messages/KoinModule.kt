package com.velvaren.syvazo.messages

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the message centre (list and details). Their view models, the list's state
 * factory and repository wait out of the build (see the README), so the module defines nothing yet.
 */
private val messagesModule = module { }

fun getMessagesModule(): Module = messagesModule
