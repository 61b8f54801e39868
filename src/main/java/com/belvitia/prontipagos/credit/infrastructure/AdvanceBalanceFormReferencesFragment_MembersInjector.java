/*
 * Fills AdvanceBalanceFormReferencesFragment's saveFormUseCase and relationshipUseCase fields.
 * Both providers are passed to the constructor, or to create, in that order and kept for the
 * injector's lifetime. injectMembers draws one object from each and writes it through a static
 * setter, which can also be called directly to set one field.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.credit.application.FindRelationshipUseCase;
import com.belvitia.prontipagos.credit.application.SaveFormUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdvanceBalanceFormReferencesFragment_MembersInjector implements MembersInjector<AdvanceBalanceFormReferencesFragment> {
  private final Provider<SaveFormUseCase> saveFormUseCaseProvider;

  /**
   * The provider name is shorter than the field it fills, relationshipUseCase; the type is
   * FindRelationshipUseCase.
   */
  private final Provider<FindRelationshipUseCase> relationshipUseCaseProvider;

  public AdvanceBalanceFormReferencesFragment_MembersInjector(Provider<SaveFormUseCase> saveFormUseCaseProvider, Provider<FindRelationshipUseCase> relationshipUseCaseProvider) {
    this.saveFormUseCaseProvider = saveFormUseCaseProvider;
    this.relationshipUseCaseProvider = relationshipUseCaseProvider;
  }

  public static MembersInjector<AdvanceBalanceFormReferencesFragment> create(Provider<SaveFormUseCase> saveFormUseCaseProvider, Provider<FindRelationshipUseCase> relationshipUseCaseProvider) {
    return new AdvanceBalanceFormReferencesFragment_MembersInjector(saveFormUseCaseProvider, relationshipUseCaseProvider);
  }

  @Override
  public void injectMembers(AdvanceBalanceFormReferencesFragment instance) {
    // The save-form use case is written first, then the relationship lookup. A provider that
    // throws leaves the later field unset.
    injectSaveFormUseCase(instance, saveFormUseCaseProvider.get());
    injectRelationshipUseCase(instance, relationshipUseCaseProvider.get());
  }

  /**
   * The string has to name the field exactly; a rename on the fragment side must be reflected
   * here.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormReferencesFragment.saveFormUseCase")
  public static void injectSaveFormUseCase(AdvanceBalanceFormReferencesFragment instance, SaveFormUseCase saveFormUseCase) {
    // No null check is made, so whatever the provider returned is stored.
    instance.saveFormUseCase = saveFormUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormReferencesFragment.relationshipUseCase")
  public static void injectRelationshipUseCase(AdvanceBalanceFormReferencesFragment instance, FindRelationshipUseCase relationshipUseCase) {
    // Direct field write, so the field must not be private.
    instance.relationshipUseCase = relationshipUseCase;
  }
}
