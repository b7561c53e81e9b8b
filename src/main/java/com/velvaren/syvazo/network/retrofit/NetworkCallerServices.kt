/*
 * Shortcuts that get the account and account-removal service implementations from a NetworkCaller,
 * each by a single create call with that interface's Class.
 */
package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.network.retrofit.service.AccountRemovalService
import com.velvaren.syvazo.network.retrofit.service.AccountService

/** The account services through the app's [NetworkCaller]. */
internal fun NetworkCaller.accountService(): AccountService = create(AccountService::class.java)

internal fun NetworkCaller.accountRemovalService(): AccountRemovalService = create(AccountRemovalService::class.java)
