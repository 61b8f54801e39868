/*
 * Injects the find-devices and delete-device use cases into an existing MyDevicesFragment. The
 * providers are captured once. injectMembers fetches a value from each and stores it through the
 * static inject methods. Those methods write the fragment's fields directly and can be called
 * alone to replace one dependency.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.DeleteDeviceUseCase;
import com.belvitia.prontipagos.myAccount.application.FindMyDevicesUseCase;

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
public final class MyDevicesFragment_MembersInjector implements MembersInjector<MyDevicesFragment> {
  // Queried on every injectMembers call, not at construction.
  private final Provider<FindMyDevicesUseCase> findMyDevicesUseCaseProvider;

  private final Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider;

  public MyDevicesFragment_MembersInjector(Provider<FindMyDevicesUseCase> findMyDevicesUseCaseProvider, Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider) {
    this.findMyDevicesUseCaseProvider = findMyDevicesUseCaseProvider;
    this.deleteDeviceUseCaseProvider = deleteDeviceUseCaseProvider;
  }

  public static MembersInjector<MyDevicesFragment> create(Provider<FindMyDevicesUseCase> findMyDevicesUseCaseProvider, Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider) {
    return new MyDevicesFragment_MembersInjector(findMyDevicesUseCaseProvider, deleteDeviceUseCaseProvider);
  }

  @Override
  public void injectMembers(MyDevicesFragment instance) {
    // Find-devices is assigned before delete-device. If the second provider throws, the fragment
    // has only the first field updated.
    injectFindMyDevicesUseCase(instance, findMyDevicesUseCaseProvider.get());
    injectDeleteDeviceUseCase(instance, deleteDeviceUseCaseProvider.get());
  }

  // Direct field write: the fragment's field must remain accessible from this package under this
  // name. The value is stored without a null check.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyDevicesFragment.findMyDevicesUseCase")
  public static void injectFindMyDevicesUseCase(MyDevicesFragment instance, FindMyDevicesUseCase findMyDevicesUseCase) {
    instance.findMyDevicesUseCase = findMyDevicesUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyDevicesFragment.deleteDeviceUseCase")
  public static void injectDeleteDeviceUseCase(MyDevicesFragment instance, DeleteDeviceUseCase deleteDeviceUseCase) {
    instance.deleteDeviceUseCase = deleteDeviceUseCase;
  }
}
