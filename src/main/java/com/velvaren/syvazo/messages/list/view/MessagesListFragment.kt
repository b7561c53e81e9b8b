package com.velvaren.syvazo.messages.list.view
