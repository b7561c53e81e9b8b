package com.velvaren.syvazo.user.store.details

/**
 * The shop knows no store under the id asked for (it was closed or the id is stale).
 */
class StoreNotFoundException : RuntimeException("Store not found.")
