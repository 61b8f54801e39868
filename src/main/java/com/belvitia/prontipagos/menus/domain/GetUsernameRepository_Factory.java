/*
 * Builds GetUsernameRepository objects for Dagger from two providers, one for reading preferences
 * and one for saving them. get() asks both providers, read first and then save, and hands the two
 * results to newInstance in that order; newInstance passes them to the constructor. No scope is
 * recorded, so each get() yields a new repository.
 */
package com.belvitia.prontipagos.menus.domain;

import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUsernameRepository_Factory implements Factory<GetUsernameRepository> {
  /**
   * Supplies the first constructor argument.
   */
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  public GetUsernameRepository_Factory(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
  }

  @Override
  public GetUsernameRepository get() {
    return newInstance(readPreferenceUseCaseProvider.get(), savePreferenceUseCaseProvider.get());
  }

  public static GetUsernameRepository_Factory create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider) {
    return new GetUsernameRepository_Factory(readPreferenceUseCaseProvider, savePreferenceUseCaseProvider);
  }

  /**
   * The argument order must match the repository constructor: the read use case comes first and
   * the save use case second.
   */
  public static GetUsernameRepository newInstance(ReadPreferenceUseCase readPreferenceUseCase, SavePreferenceUseCase savePreferenceUseCase) {
    return new GetUsernameRepository(readPreferenceUseCase, savePreferenceUseCase);
  }
}
