/*
 * Fills the two injected fields of a SharedMenuActivity, its GetCurrentBalanceUseCase and its
 * AuthInterceptor, from Dagger providers. injectMembers asks each provider once per call, the
 * balance use case first. It passes each value to a static setter that writes the field directly.
 */
package com.belvitia.prontipagos.menus.infrastructure;

import com.belvitia.prontipagos.menus.application.GetCurrentBalanceUseCase;
import com.belvitia.prontipagos.shared.network.AuthInterceptor;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SharedMenuActivity_MembersInjector implements MembersInjector<SharedMenuActivity> {
  private final Provider<GetCurrentBalanceUseCase> getCurrentBalanceUseCaseProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SharedMenuActivity_MembersInjector(
      Provider<GetCurrentBalanceUseCase> getCurrentBalanceUseCaseProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.getCurrentBalanceUseCaseProvider = getCurrentBalanceUseCaseProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  public static MembersInjector<SharedMenuActivity> create(
      Provider<GetCurrentBalanceUseCase> getCurrentBalanceUseCaseProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new SharedMenuActivity_MembersInjector(getCurrentBalanceUseCaseProvider, authInterceptorProvider);
  }

  @Override
  public void injectMembers(SharedMenuActivity instance) {
    // If this provider throws, the interceptor field is left unset.
    injectGetCurrentBalanceUseCase(instance, getCurrentBalanceUseCaseProvider.get());
    injectAuthInterceptor(instance, authInterceptorProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private under the name given in this
   * annotation.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity.getCurrentBalanceUseCase")
  public static void injectGetCurrentBalanceUseCase(SharedMenuActivity instance,
      GetCurrentBalanceUseCase getCurrentBalanceUseCase) {
    instance.getCurrentBalanceUseCase = getCurrentBalanceUseCase;
  }

  /**
   * The same rule holds for the interceptor field, and the value is stored as given, with no null
   * check.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity.authInterceptor")
  public static void injectAuthInterceptor(SharedMenuActivity instance,
      AuthInterceptor authInterceptor) {
    instance.authInterceptor = authInterceptor;
  }
}
