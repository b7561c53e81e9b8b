package com.velvaren.syvazo.changepassword

import org.koin.dsl.module

/**
 * The change-password screen's definitions. The screen itself is not in the build (its view binding
 * reads obfuscated view ids), so the module defines nothing yet.
 */
private val changePasswordModule = module { }

fun getChangePasswordModule() = changePasswordModule
