/*
 * Injects four dependencies into an existing MyAccountMyInfoFragment: the channels, genders and
 * save-user-information use cases, and the preference reader. The four providers are captured at
 * construction and queried again on every injectMembers call, so a provider that returns fresh
 * objects gives a re-injected fragment new ones. injectMembers assigns the fields in a fixed order
 * through the public static inject methods, which write straight into the fragment's fields.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetChannelsUseCase;
import com.belvitia.prontipagos.myAccount.application.GetGendersUseCase;
import com.belvitia.prontipagos.myAccount.application.SaveUserInformationUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;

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
public final class MyAccountMyInfoFragment_MembersInjector implements MembersInjector<MyAccountMyInfoFragment> {
  // Held as a provider so that the value is fetched at injection time, not when the injector is
  // built.
  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  private final Provider<GetGendersUseCase> getGendersUseCaseProvider;

  private final Provider<SaveUserInformationUseCase> saveUserInformationUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  public MyAccountMyInfoFragment_MembersInjector(Provider<GetChannelsUseCase> getChannelsUseCaseProvider, Provider<GetGendersUseCase> getGendersUseCaseProvider, Provider<SaveUserInformationUseCase> saveUserInformationUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
    this.getGendersUseCaseProvider = getGendersUseCaseProvider;
    this.saveUserInformationUseCaseProvider = saveUserInformationUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
  }

  // Static factory equivalent to the constructor. It takes the providers in the same order:
  // channels, genders, save, read preference.
  public static MembersInjector<MyAccountMyInfoFragment> create(Provider<GetChannelsUseCase> getChannelsUseCaseProvider, Provider<GetGendersUseCase> getGendersUseCaseProvider, Provider<SaveUserInformationUseCase> saveUserInformationUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    return new MyAccountMyInfoFragment_MembersInjector(getChannelsUseCaseProvider, getGendersUseCaseProvider, saveUserInformationUseCaseProvider, readPreferenceUseCaseProvider);
  }

  @Override
  public void injectMembers(MyAccountMyInfoFragment instance) {
    // The order is channels, genders, save, read preference. A provider that throws stops the
    // sequence: earlier fields stay set and later fields are left untouched.
    injectGetChannelsUseCase(instance, getChannelsUseCaseProvider.get());
    injectGetGendersUseCase(instance, getGendersUseCaseProvider.get());
    injectSaveUserInformationUseCase(instance, saveUserInformationUseCaseProvider.get());
    // Values are stored exactly as the provider returns them, with no null check.
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
  }

  // Each inject method writes the field directly. The target field must therefore stay accessible
  // from this package and keep the name given in the signature annotation.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyInfoFragment.getChannelsUseCase")
  public static void injectGetChannelsUseCase(MyAccountMyInfoFragment instance, GetChannelsUseCase getChannelsUseCase) {
    instance.getChannelsUseCase = getChannelsUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyInfoFragment.getGendersUseCase")
  public static void injectGetGendersUseCase(MyAccountMyInfoFragment instance, GetGendersUseCase getGendersUseCase) {
    instance.getGendersUseCase = getGendersUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyInfoFragment.saveUserInformationUseCase")
  public static void injectSaveUserInformationUseCase(MyAccountMyInfoFragment instance, SaveUserInformationUseCase saveUserInformationUseCase) {
    instance.saveUserInformationUseCase = saveUserInformationUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyInfoFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(MyAccountMyInfoFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }
}
