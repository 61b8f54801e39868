/*
 * Fills the getNetworkInfoUseCase field of a MyNetworkActivity. injectMembers takes a value from
 * the held provider and passes it to the static setter, which code already holding a value can
 * call on its own.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import com.belvitia.prontipagos.myNetwork.application.GetNetworkInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyNetworkActivity_MembersInjector implements MembersInjector<MyNetworkActivity> {
  private final Provider<GetNetworkInfoUseCase> getNetworkInfoUseCaseProvider;

  public MyNetworkActivity_MembersInjector(Provider<GetNetworkInfoUseCase> getNetworkInfoUseCaseProvider) {
    this.getNetworkInfoUseCaseProvider = getNetworkInfoUseCaseProvider;
  }

  public static MembersInjector<MyNetworkActivity> create(Provider<GetNetworkInfoUseCase> getNetworkInfoUseCaseProvider) {
    return new MyNetworkActivity_MembersInjector(getNetworkInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(MyNetworkActivity instance) {
    // The provider is queried on each injection; no value is cached in this class.
    injectGetNetworkInfoUseCase(instance, getNetworkInfoUseCaseProvider.get());
  }

  /**
   * Plain field write, so the field must not be private; passing null stores null.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkActivity.getNetworkInfoUseCase")
  public static void injectGetNetworkInfoUseCase(MyNetworkActivity instance, GetNetworkInfoUseCase getNetworkInfoUseCase) {
    instance.getNetworkInfoUseCase = getNetworkInfoUseCase;
  }
}
