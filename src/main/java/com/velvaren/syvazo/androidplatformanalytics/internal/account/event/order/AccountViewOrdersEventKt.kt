package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.order
