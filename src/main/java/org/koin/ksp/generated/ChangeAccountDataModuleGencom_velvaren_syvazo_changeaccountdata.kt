/*
 * Registers the Koin definitions for changing account data. Two factories supply the resources and
 * the data factory, and a view model draws those plus analytics, navigator and repository from the
 * container when it is created.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.account.model.AccountRepository
import com.velvaren.syvazo.changeaccountdata.ChangeAccountDataModule
import com.velvaren.syvazo.changeaccountdata.viewmodel.AccountDataResources
import com.velvaren.syvazo.changeaccountdata.viewmodel.ChangeAccountDataViewModel
import com.velvaren.syvazo.changeaccountdata.viewmodel.factory.AccountDataFactory
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.platformanalytics.AccountAnalytics
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Because this is a getter, each read builds a new Module with fresh definitions instead of
 * returning a cached one.
 */
public val com_velvaren_syvazo_changeaccountdata_ChangeAccountDataModule: Module get() = module {
  // A factory gives a new instance on every resolution. Resolution fails when it is made if no
  // definition for the mapper's type is loaded.
  factory() {
    AccountDataResources(
      resourceMapper = get(),
    )
  }
  factory() {
    AccountDataFactory(
    )
  }
  // All five arguments are resolved by type when the view model is created. Resources and data
  // factory come from the two factories above, so each view model gets its own copies.
  viewModel() {
    ChangeAccountDataViewModel(
      analytics = get(),
      navigator = get(),
      accountDataFactory = get(),
      accountRepository = get(),
      resources = get(),
    )
  }
}

/**
 * Lets callers write instance.module. It reads the getter above, so it also builds a new Module
 * each time.
 */
public val ChangeAccountDataModule.module: Module get() = com_velvaren_syvazo_changeaccountdata_ChangeAccountDataModule
