package com.velvaren.syvazo.changepassword

import com.velvaren.syvazo.changepassword.viewmodel.ChangePasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The change-password screen's definitions: its view model, on the account calls and the session. */
private val changePasswordModule = module {
    viewModel { ChangePasswordViewModel(get(), get(), get()) }
}

fun getChangePasswordModule() = changePasswordModule
