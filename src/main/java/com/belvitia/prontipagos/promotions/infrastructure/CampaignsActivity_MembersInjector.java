/*
 * Fills CampaignsActivity's one injected field, the campaigns use case. The constructor and create
 * only store the provider. Each injectMembers call then asks the provider for an instance and
 * assigns it directly to the activity's field.
 */
package com.belvitia.prontipagos.promotions.infrastructure;

import com.belvitia.prontipagos.promotions.application.GetCampaignsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CampaignsActivity_MembersInjector implements MembersInjector<CampaignsActivity> {
  private final Provider<GetCampaignsUseCase> getCampaignsUseCaseProvider;

  public CampaignsActivity_MembersInjector(Provider<GetCampaignsUseCase> getCampaignsUseCaseProvider) {
    this.getCampaignsUseCaseProvider = getCampaignsUseCaseProvider;
  }

  public static MembersInjector<CampaignsActivity> create(Provider<GetCampaignsUseCase> getCampaignsUseCaseProvider) {
    return new CampaignsActivity_MembersInjector(getCampaignsUseCaseProvider);
  }

  @Override
  public void injectMembers(CampaignsActivity instance) {
    // The instance is fetched here at injection time, so its lifetime follows the provider's
    // scope.
    injectGetCampaignsUseCase(instance, getCampaignsUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity.getCampaignsUseCase")
  public static void injectGetCampaignsUseCase(CampaignsActivity instance, GetCampaignsUseCase getCampaignsUseCase) {
    instance.getCampaignsUseCase = getCampaignsUseCase;
  }
}
