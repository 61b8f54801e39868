/*
 * Fills the getPromotionsUseCase field of TutorialsActivity. injectMembers asks the provider for a
 * use case and writes it through the static setter, which code holding an instance can also call
 * directly.
 */
package com.belvitia.prontipagos.informative.infrastructure;

import com.belvitia.prontipagos.informative.application.GetPromotionsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TutorialsActivity_MembersInjector implements MembersInjector<TutorialsActivity> {
  private final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;

  public TutorialsActivity_MembersInjector(Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider) {
    this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
  }

  public static MembersInjector<TutorialsActivity> create(Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider) {
    return new TutorialsActivity_MembersInjector(getPromotionsUseCaseProvider);
  }

  @Override
  public void injectMembers(TutorialsActivity instance) {
    // Each call asks the provider for a value again, so injecting the same activity twice replaces
    // the field with the second result.
    injectGetPromotionsUseCase(instance, getPromotionsUseCaseProvider.get());
  }

  /**
   * The string records the field that the setter below writes, and it must keep naming that field.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.informative.infrastructure.TutorialsActivity.getPromotionsUseCase")
  public static void injectGetPromotionsUseCase(TutorialsActivity instance, GetPromotionsUseCase getPromotionsUseCase) {
    instance.getPromotionsUseCase = getPromotionsUseCase;
  }
}
