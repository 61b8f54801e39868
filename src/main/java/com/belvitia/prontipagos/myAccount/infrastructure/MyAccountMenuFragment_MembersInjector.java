/*
 * Sets the authInterceptor field of a MyAccountMenuFragment. Each injectMembers call asks the
 * provider for an AuthInterceptor and stores it through the static setter, which code that already
 * holds an interceptor can also call on its own.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.shared.network.AuthInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyAccountMenuFragment_MembersInjector implements MembersInjector<MyAccountMenuFragment> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public MyAccountMenuFragment_MembersInjector(Provider<AuthInterceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  public static MembersInjector<MyAccountMenuFragment> create(Provider<AuthInterceptor> authInterceptorProvider) {
    return new MyAccountMenuFragment_MembersInjector(authInterceptorProvider);
  }

  @Override
  public void injectMembers(MyAccountMenuFragment instance) {
    injectAuthInterceptor(instance, authInterceptorProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMenuFragment.authInterceptor")
  public static void injectAuthInterceptor(MyAccountMenuFragment instance, AuthInterceptor authInterceptor) {
    // Direct write into the fragment's field, so that field must be at least package-visible.
    // Whatever value arrives, null included, is stored.
    instance.authInterceptor = authInterceptor;
  }
}
