/*
 * Fills two fields of a MyNetworkAffiliateCommerceFragment, an AffiliateCommerceUseCase and a
 * GetUserInfoUseCase. Each comes from its own provider held by the instance; injectMembers fetches
 * both and passes them to static setters that write the fields directly. The setters are public
 * static, so code holding values can call them without an injector.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetUserInfoUseCase;
import com.belvitia.prontipagos.myNetwork.application.AffiliateCommerceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyNetworkAffiliateCommerceFragment_MembersInjector implements MembersInjector<MyNetworkAffiliateCommerceFragment> {
  private final Provider<AffiliateCommerceUseCase> affiliateCommerceProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public MyNetworkAffiliateCommerceFragment_MembersInjector(Provider<AffiliateCommerceUseCase> affiliateCommerceProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.affiliateCommerceProvider = affiliateCommerceProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<MyNetworkAffiliateCommerceFragment> create(Provider<AffiliateCommerceUseCase> affiliateCommerceProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new MyNetworkAffiliateCommerceFragment_MembersInjector(affiliateCommerceProvider, getUserInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(MyNetworkAffiliateCommerceFragment instance) {
    // Fields are set in this order, affiliateCommerce first; if the first provider throws,
    // getUserInfoUseCase is left unset.
    injectAffiliateCommerce(instance, affiliateCommerceProvider.get());
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
  }

  /**
   * Direct write; the field must be visible in this package.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkAffiliateCommerceFragment.affiliateCommerce")
  public static void injectAffiliateCommerce(MyNetworkAffiliateCommerceFragment instance, AffiliateCommerceUseCase affiliateCommerce) {
    instance.affiliateCommerce = affiliateCommerce;
  }

  /**
   * Independent of the first setter; either one can be called alone.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkAffiliateCommerceFragment.getUserInfoUseCase")
  public static void injectGetUserInfoUseCase(MyNetworkAffiliateCommerceFragment instance, GetUserInfoUseCase getUserInfoUseCase) {
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }
}
