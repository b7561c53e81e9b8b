/*
 * Bundles the account-removal use cases into one injectable holder, which here contains only the
 * removal-details retrieval.
 */
package com.velvaren.syvazo.menu.myaccount.remove.usecase

import org.koin.core.annotation.Factory

@Factory
class RemoveAccountUseCases(val retrieveDetails: RetrieveAccountRemovalDetails)
