/*
 * Injects the single SaveCommissionUseCase field of a MyAccountCommissionFragment. injectMembers
 * takes one value from the provider on each call and passes it to the static setter, which other
 * code can also call with a ready value.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.SaveCommissionUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyAccountCommissionFragment_MembersInjector implements MembersInjector<MyAccountCommissionFragment> {
  private final Provider<SaveCommissionUseCase> saveCommissionUseCaseProvider;

  public MyAccountCommissionFragment_MembersInjector(Provider<SaveCommissionUseCase> saveCommissionUseCaseProvider) {
    this.saveCommissionUseCaseProvider = saveCommissionUseCaseProvider;
  }

  public static MembersInjector<MyAccountCommissionFragment> create(Provider<SaveCommissionUseCase> saveCommissionUseCaseProvider) {
    return new MyAccountCommissionFragment_MembersInjector(saveCommissionUseCaseProvider);
  }

  @Override
  public void injectMembers(MyAccountCommissionFragment instance) {
    injectSaveCommissionUseCase(instance, saveCommissionUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountCommissionFragment.saveCommissionUseCase")
  public static void injectSaveCommissionUseCase(MyAccountCommissionFragment instance, SaveCommissionUseCase saveCommissionUseCase) {
    // Plain field assignment from outside the class, so saveCommissionUseCase in
    // MyAccountCommissionFragment must not be private. Null is stored as given.
    instance.saveCommissionUseCase = saveCommissionUseCase;
  }
}
