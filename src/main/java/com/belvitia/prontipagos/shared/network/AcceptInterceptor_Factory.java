/*
 * Dagger factory that builds an AcceptInterceptor with no dependencies; get returns a new instance
 * on every call, while create hands out one shared factory.
 */
package com.belvitia.prontipagos.shared.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptInterceptor_Factory implements Factory<AcceptInterceptor> {
  @Override
  public AcceptInterceptor get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder, which is created the first time it is read.
   */
  public static AcceptInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptInterceptor newInstance() {
    return new AcceptInterceptor();
  }

  /**
   * Holder idiom: the JVM runs this class's initialiser once, thread-safely, on first access to
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final AcceptInterceptor_Factory INSTANCE = new AcceptInterceptor_Factory();
  }
}
