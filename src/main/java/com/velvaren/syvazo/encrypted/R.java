package com.velvaren.syvazo.encrypted;

public final class R {
  private R() {}
}
