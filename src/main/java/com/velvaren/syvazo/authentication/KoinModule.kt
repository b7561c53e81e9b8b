/*
 * Wires the login and registration feature into Koin so each class receives its collaborators by
 * type through get(). Each get() is resolved only when the owning definition is first built, so
 * declaration order inside the module does not matter, but every requested type must exist in some
 * loaded module. Definitions marked single are shared for the container's lifetime, factory ones
 * are rebuilt per request, and the view model follows its owner's lifecycle.
 */
package com.velvaren.syvazo.authentication

import com.velvaren.syvazo.authentication.login.model.AwaitAcceptedConsents
import com.velvaren.syvazo.authentication.login.model.ExecuteLoginCompleteActions
import com.velvaren.syvazo.authentication.login.model.RemindPassword
import com.velvaren.syvazo.authentication.login.model.usecase.CheckEmailCanSignInOrMustRegister
import com.velvaren.syvazo.authentication.login.model.usecase.CompleteRegistrationWithVelvarenCom
import com.velvaren.syvazo.authentication.login.model.usecase.CompleteRegistrationWithVelvarenComAndSubscription
import com.velvaren.syvazo.authentication.login.model.usecase.CompleteSignInProcess
import com.velvaren.syvazo.authentication.login.model.usecase.LoginUseCases
import com.velvaren.syvazo.authentication.login.model.usecase.RegisterMccPushTokenForLogin
import com.velvaren.syvazo.authentication.login.usecase.DetermineLoginRegulations
import com.velvaren.syvazo.authentication.login.viewmodel.LoginResources
import com.velvaren.syvazo.authentication.login.viewmodel.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val authenticationModule = module {
    // Declared as a factory, so each resolution builds a fresh instance around whatever register
    // binding is available.
    factory { RegisterMccPushTokenForLogin(register = get()) }

    single {
        ModuleNavigator(activityNavigator = get(), appNavigator = get())
    }

    // Being single, this bundle keeps the factory-built use cases it received on first creation
    // for as long as the container lives.
    single {
        LoginUseCases(
            checkEmailCanSignInOrMustRegister = get(),
            completeRegistration = get(),
            completeRegistrationWithRegistrationData = get(),
            completeSignInProcess = get(),
            determineLoginRegulations = get(),
            registerMccPushTokenForLogin = get(),
            remindPassword = get(),
        )
    }

    // Every dependency, including args, must be resolvable when the view model is requested, or
    // creation throws at that moment.
    viewModel {
        LoginViewModel(
            resources = get(),
            analytics = get(),
            args = get(),
            awaitConsents = get(),
            consentManager = get(),
            credentialStoreManager = get(),
            errorAnalytics = get(),
            formAnalytics = get(),
            moduleNavigator = get(),
            regulationsCache = get(),
            useCases = get(),
        )
    }

    factory { DetermineLoginRegulations(resources = get()) }

    factory {
        AwaitAcceptedConsents(
            config = get(),
            downloaded = get(),
            manager = get(),
            stream = get()
        )
    }

    factory {
        ExecuteLoginCompleteActions(args = get(), moduleNavigator = get())
    }

    factory { LoginResources() }

    single {
        CompleteSignInProcess(
            signInUser = get(),
        )
    }

    single {
        CheckEmailCanSignInOrMustRegister(
            accountRepository = get()
        )
    }

    // This and the next registration variant both need a binding qualified by that exact name; a
    // missing or misspelled qualifier fails resolution here.
    single {
        CompleteRegistrationWithVelvarenComAndSubscription(
            analytics = get(),
            sessionStateChanger = get(),
            afterSignIn = get(named("IxleraSyncAfterSignIn")),
            accountRepository = get(),
            userStateChanger = get(),
        )
    }

    single {
        CompleteRegistrationWithVelvarenCom(
            analytics = get(),
            sessionStateChanger = get(),
            afterSignIn = get(named("IxleraSyncAfterSignIn")),
            accountRepository = get(),
            userStateChanger = get(),
        )
    }

    // Shared single instance, so its repository is resolved once on first use.
    single {
        RemindPassword(
            repository = get(),
        )
    }
}
