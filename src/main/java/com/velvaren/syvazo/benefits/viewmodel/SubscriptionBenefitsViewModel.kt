/*
 * Loads subscription benefits and holds the screen's UI state. Loading starts at construction and
 * again on each retry. The use case's single result becomes a stream of resources, and each
 * resource moves the state to loading, to error, or to a success state built by the factory.
 */
package com.velvaren.syvazo.benefits.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.benefits.state.setErrorState
import com.velvaren.syvazo.benefits.state.setLoadingState
import com.velvaren.syvazo.benefits.state.stateFlowOf
import com.velvaren.syvazo.benefits.state.updateState
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefits
import com.velvaren.syvazo.network.extension.toLoadingObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import org.koin.android.annotation.KoinViewModel
import timber.log.Timber

@KoinViewModel
class SubscriptionBenefitsViewModel(
  private val factory: SubscriptionBenefitsFactory,
  private val useCases: SubscriptionBenefitsUseCases,
) : ViewModel() {

  private val mutableState = stateFlowOf(factory.defaultState())

  /**
   * Shared while the UI collects; it starts from the current value, which is the factory's loading
   * state.
   */
  val state = mutableState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), mutableState.value)

  private val disposables = CompositeDisposable()

  init {
    dispatch(SubscriptionBenefitsAction.LoadPremiumBenefits)
  }

  private fun onLoadBenefits() {
    // The subscription is kept in disposables so that onCleared stops any pending load from
    // updating state.
    useCases.loadBenefits.load()
      .toLoadingObservable()
      .subscribe(::handleResource)
      .let { disposables.add(it) }
  }

  /**
   * Checks each case in turn, so the resource drives whichever of loading, error and success it
   * carries.
   */
  private fun handleResource(resource: Resource<SubscriptionPremiumBenefits>) {
    resource.ifLoading(::onLoadBenefitsLoading)
    resource.ifError(::onLoadBenefitsError)
    resource.ifData(::onLoadBenefitsSuccess)
  }

  fun dispatch(action: SubscriptionBenefitsAction) {
    when (action) {
      is SubscriptionBenefitsAction.LoadPremiumBenefits -> onLoadBenefits()
      is SubscriptionBenefitsAction.RetryClick -> retry()
    }
  }

  override fun onCleared() {
    super.onCleared()
    disposables.dispose()
  }

  private fun onLoadBenefitsError(error: AppError) {
    // Only the message is logged; the screen itself shows a generic error state.
    Timber.d(error.error.message)
    mutableState.setErrorState()
  }

  private fun onLoadBenefitsLoading() = mutableState.setLoadingState()

  private fun onLoadBenefitsSuccess(benefits: SubscriptionPremiumBenefits) = mutableState.updateState(
    value = factory.createUiState(benefits)
  )

  private fun retry() = dispatch(SubscriptionBenefitsAction.LoadPremiumBenefits)
}
