/*
 * Fills the two use-case fields of an already constructed commission view model from Dagger
 * providers. A caller builds the injector with create() or the constructor, then calls
 * injectMembers() on the view model. injectMembers pulls one value from each provider and hands it
 * to the matching static inject method, which writes the field directly. The static methods can
 * also be called on their own to set a single field.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetNodeCommissionsUseCase;
import com.belvitia.prontipagos.myAccount.application.GetAllCommissionsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountMyCommissionViewModel_MembersInjector implements MembersInjector<MyAccountMyCommissionViewModel> {
  // Providers are stored instead of their values, so each injectMembers call asks them again.
  private final Provider<GetNodeCommissionsUseCase> getNodeCommissionsUseCaseProvider;

  private final Provider<GetAllCommissionsUseCase> getAllCommissionsUseCaseProvider;

  public MyAccountMyCommissionViewModel_MembersInjector(Provider<GetNodeCommissionsUseCase> getNodeCommissionsUseCaseProvider, Provider<GetAllCommissionsUseCase> getAllCommissionsUseCaseProvider) {
    this.getNodeCommissionsUseCaseProvider = getNodeCommissionsUseCaseProvider;
    this.getAllCommissionsUseCaseProvider = getAllCommissionsUseCaseProvider;
  }

  public static MembersInjector<MyAccountMyCommissionViewModel> create(Provider<GetNodeCommissionsUseCase> getNodeCommissionsUseCaseProvider, Provider<GetAllCommissionsUseCase> getAllCommissionsUseCaseProvider) {
    return new MyAccountMyCommissionViewModel_MembersInjector(getNodeCommissionsUseCaseProvider, getAllCommissionsUseCaseProvider);
  }

  @Override
  public void injectMembers(MyAccountMyCommissionViewModel instance) {
    // The node-commissions field is set first. If the second provider throws, the first field
    // stays assigned and the second keeps its previous value.
    injectGetNodeCommissionsUseCase(instance, getNodeCommissionsUseCaseProvider.get());
    injectGetAllCommissionsUseCase(instance, getAllCommissionsUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyCommissionViewModel.getNodeCommissionsUseCase")
  public static void injectGetNodeCommissionsUseCase(MyAccountMyCommissionViewModel instance, GetNodeCommissionsUseCase getNodeCommissionsUseCase) {
    instance.getNodeCommissionsUseCase = getNodeCommissionsUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyCommissionViewModel.getAllCommissionsUseCase")
  public static void injectGetAllCommissionsUseCase(MyAccountMyCommissionViewModel instance, GetAllCommissionsUseCase getAllCommissionsUseCase) {
    instance.getAllCommissionsUseCase = getAllCommissionsUseCase;
  }
}
