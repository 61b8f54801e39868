/*
 * Members injector that fills SellActivity's two use-case fields, findParentUseCase and
 * findItemsByParentUseCase. Both providers are supplied once at construction; each injectMembers
 * call asks each provider for a value and writes it through a static setter that assigns the field
 * directly.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import com.belvitia.prontipagos.sells.application.FindItemsByParentUseCase;
import com.belvitia.prontipagos.sells.application.FindParentUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SellActivity_MembersInjector implements MembersInjector<SellActivity> {
  private final Provider<FindParentUseCase> findParentUseCaseProvider;

  private final Provider<FindItemsByParentUseCase> findItemsByParentUseCaseProvider;

  // Both providers are stored as given and only read when injectMembers runs, so nothing is
  // resolved at construction time.
  public SellActivity_MembersInjector(Provider<FindParentUseCase> findParentUseCaseProvider, Provider<FindItemsByParentUseCase> findItemsByParentUseCaseProvider) {
    this.findParentUseCaseProvider = findParentUseCaseProvider;
    this.findItemsByParentUseCaseProvider = findItemsByParentUseCaseProvider;
  }

  public static MembersInjector<SellActivity> create(Provider<FindParentUseCase> findParentUseCaseProvider, Provider<FindItemsByParentUseCase> findItemsByParentUseCaseProvider) {
    return new SellActivity_MembersInjector(findParentUseCaseProvider, findItemsByParentUseCaseProvider);
  }

  @Override
  public void injectMembers(SellActivity instance) {
    // Fields are set in a fixed order, parent use case first; if a provider throws, the fields set
    // before it stay assigned.
    injectFindParentUseCase(instance, findParentUseCaseProvider.get());
    injectFindItemsByParentUseCase(instance, findItemsByParentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.SellActivity.findParentUseCase")
  public static void injectFindParentUseCase(SellActivity instance, FindParentUseCase findParentUseCase) {
    instance.findParentUseCase = findParentUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.SellActivity.findItemsByParentUseCase")
  public static void injectFindItemsByParentUseCase(SellActivity instance, FindItemsByParentUseCase findItemsByParentUseCase) {
    instance.findItemsByParentUseCase = findItemsByParentUseCase;
  }
}
