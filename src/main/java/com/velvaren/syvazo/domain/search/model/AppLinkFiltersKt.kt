package com.velvaren.syvazo.domain.search.model
