/*
 * Memberless final class; the private constructor stops instantiation from other classes.
 */
package com.velvaren.syvazo.persistance.user.datastore.proto;

public final class VelvarenComUser {
  private VelvarenComUser() {}
}
