package com.velvaren.syvazo.purchase.browser.cart.actions.model
