package com.velvaren.syvazo.androidplatformanalytics.internal.cart
