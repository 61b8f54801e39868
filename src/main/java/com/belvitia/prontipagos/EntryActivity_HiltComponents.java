/*
 * Declares the Dagger component tree that Hilt uses to inject the app's activities, fragments,
 * views, view models and its one messaging service. Each nested abstract class is a component for
 * one Android lifetime, carries that lifetime's scope annotation, and implements the injector
 * interfaces of the classes it injects. The tree is linked through builder entry points rather
 * than direct references: the singleton component exposes builders for the activity-retained and
 * service components, the activity-retained component exposes the activity builder, the activity
 * component exposes the fragment and view builders, and the fragment component exposes the
 * view-with-fragment builder. At run time Hilt's component managers walk this chain from the top
 * down, so a child component can only be built once its parent exists. The empty modules at the
 * end carry no bindings.
 */
package com.belvitia.prontipagos;

import com.belvitia.prontipagos.bankAccounts.infrastructure.BankDetailActivity_GeneratedInjector;
import com.belvitia.prontipagos.bankAccounts.infrastructure.BankMenuActivity_GeneratedInjector;
import com.belvitia.prontipagos.bankAccounts.infrastructure.StoresActivity_GeneratedInjector;
import com.belvitia.prontipagos.cardPayment.infrastructure.AddCardFragment_GeneratedInjector;
import com.belvitia.prontipagos.cardPayment.infrastructure.BuyPackageFragment_GeneratedInjector;
import com.belvitia.prontipagos.cardPayment.infrastructure.CardPaymentActivity_GeneratedInjector;
import com.belvitia.prontipagos.cardPayment.infrastructure.PackagesFragment_GeneratedInjector;
import com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceActivity_GeneratedInjector;
import com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormBussinessFragment_GeneratedInjector;
import com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormFragment_GeneratedInjector;
import com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormReferencesFragment_GeneratedInjector;
import com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceMenuFragment_GeneratedInjector;
import com.belvitia.prontipagos.credit.infrastructure.ChooseCreditFragment_GeneratedInjector;
import com.belvitia.prontipagos.credit.infrastructure.MyInfoCreditFragment_GeneratedInjector;
import com.belvitia.prontipagos.credit.infrastructure.SuccessCreditFragment_GeneratedInjector;
import com.belvitia.prontipagos.freshdesk.infrastructure.ConversationActivity_GeneratedInjector;
import com.belvitia.prontipagos.freshdesk.infrastructure.CreateTicketActivity_GeneratedInjector;
import com.belvitia.prontipagos.freshdesk.infrastructure.FreshDeskActivity_GeneratedInjector;
import com.belvitia.prontipagos.helpDesk.infrastructure.ListTicketsFragment_GeneratedInjector;
import com.belvitia.prontipagos.home.infrastructure.BiometricActivationDialogFragment_GeneratedInjector;
import com.belvitia.prontipagos.home.infrastructure.HomeActivity_GeneratedInjector;
import com.belvitia.prontipagos.home.infrastructure.HomeFragment_GeneratedInjector;
import com.belvitia.prontipagos.informative.infrastructure.TutorialsActivity_GeneratedInjector;
import com.belvitia.prontipagos.integrations.infrastructure.CMLoginFragment_GeneratedInjector;
import com.belvitia.prontipagos.integrations.infrastructure.CreateAccountFragment_GeneratedInjector;
import com.belvitia.prontipagos.login.infrastructure.LoginActivity_GeneratedInjector;
import com.belvitia.prontipagos.login.infrastructure.LoginUserActivity_GeneratedInjector;
import com.belvitia.prontipagos.login.infrastructure.MfaActivity_GeneratedInjector;
import com.belvitia.prontipagos.login.infrastructure.RedeemCodeFragment_GeneratedInjector;
import com.belvitia.prontipagos.login.infrastructure.SaveDeviceFragment_GeneratedInjector;
import com.belvitia.prontipagos.menus.infrastructure.BuyBalanceActivity_GeneratedInjector;
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.BusinessSchemeFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.CommissionListFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.InternalAccountAuthFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountActivity_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountCommissionFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMenuFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMfaFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyBussinessFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyInfoFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.MyDevicesFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.MySessionsFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.PrivacyConfigurationMenuFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.SecurityActivateF2AFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.SecurityAndPasswordFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.SecurityBiometricFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdateCredentialFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdateCredentialMfaFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdatePasswordFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.UsersAddCommerceFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.UsersPreregistrationFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.UsersUpdateInfoFragment_GeneratedInjector;
import com.belvitia.prontipagos.myAccount.infrastructure.UsersUpdatePasswordFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.BuysReportFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.DailyBalanceFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.ElektraReportFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.FinancialReportFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityAccountStateFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityDetailActivity_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityMenuFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisClientSellsFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisMenuFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisNodeSellsFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisProductSellsFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisSellsDetailsFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisTransactionsFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisUsersSellsFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.SellReportFragment_GeneratedInjector;
import com.belvitia.prontipagos.myActivity.infrastructure.SellReportReprintFragment_GeneratedInjector;
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkAccountStateFragment_GeneratedInjector;
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkActivity_GeneratedInjector;
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkAffiliateCommerceFragment_GeneratedInjector;
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkErrorFragment_GeneratedInjector;
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkFormFragment_GeneratedInjector;
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkPaymentsListFragment_GeneratedInjector;
import com.belvitia.prontipagos.myNetwork.infrastructure.NetworkReportMenuFragment_GeneratedInjector;
import com.belvitia.prontipagos.myNetwork.infrastructure.PaymentDetailFragment_GeneratedInjector;
import com.belvitia.prontipagos.notificationCenter.infrastructure.NotificationCenterActivity_GeneratedInjector;
import com.belvitia.prontipagos.notificationCenter.infrastructure.NotificationListFragment_GeneratedInjector;
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity_GeneratedInjector;
import com.belvitia.prontipagos.qrSell.infrastructure.GenerateQrFragment_GeneratedInjector;
import com.belvitia.prontipagos.qrSell.infrastructure.QrSellActivity_GeneratedInjector;
import com.belvitia.prontipagos.qrSell.infrastructure.QrTicketFragment_GeneratedInjector;
import com.belvitia.prontipagos.qrSell.infrastructure.ShowQrFragment_GeneratedInjector;
import com.belvitia.prontipagos.referenced.infrastructure.InviteAndGainFragment_GeneratedInjector;
import com.belvitia.prontipagos.referenced.infrastructure.ProgressListFragment_GeneratedInjector;
import com.belvitia.prontipagos.referenced.infrastructure.ReferencedInviteAndGainActivity_GeneratedInjector;
import com.belvitia.prontipagos.referenced.infrastructure.ReferencedMyRegistersFragment_GeneratedInjector;
import com.belvitia.prontipagos.referenced.infrastructure.ShareCodeFragment_GeneratedInjector;
import com.belvitia.prontipagos.register.infrastructure.ChangePhoneFragment_GeneratedInjector;
import com.belvitia.prontipagos.register.infrastructure.RedeemCodeActivity_GeneratedInjector;
import com.belvitia.prontipagos.register.infrastructure.RegisterActivity_GeneratedInjector;
import com.belvitia.prontipagos.reportBuy.infrastructure.ReportBuyActivity_GeneratedInjector;
import com.belvitia.prontipagos.resetPassword.infrastructure.NewPasswordActivity_GeneratedInjector;
import com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordActivity_GeneratedInjector;
import com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordMfaActivity_GeneratedInjector;
import com.belvitia.prontipagos.search.infrastructure.SearchFragment_GeneratedInjector;
import com.belvitia.prontipagos.sells.infrastructure.AllProductsFragment_GeneratedInjector;
import com.belvitia.prontipagos.sells.infrastructure.ConfirmBuyFragment_GeneratedInjector;
import com.belvitia.prontipagos.sells.infrastructure.ProductsDetailsFragment_GeneratedInjector;
import com.belvitia.prontipagos.sells.infrastructure.SellActivity_GeneratedInjector;
import com.belvitia.prontipagos.sells.infrastructure.SellProductFragment_GeneratedInjector;
import com.belvitia.prontipagos.sells.infrastructure.SellTicketFragment_GeneratedInjector;
import com.belvitia.prontipagos.shared.pushNotificationFirebase.MyFirebaseMessagingService_GeneratedInjector;
import com.belvitia.prontipagos.splash.infrastructure.SplashScreenActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules. It has no fields or methods,
 * and nothing needs to create an instance of it. Each nested type is declared static so Dagger can
 * process it as a standalone component or module.
 */
public final class EntryActivity_HiltComponents {
  /**
   * Component for views that are created inside a fragment. Hilt's fragment component reaches it
   * through the view-with-fragment builder entry point that FragmentC implements. It implements no
   * injector interfaces, so no view class is injected through it at present.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public static abstract class FragmentC implements AddCardFragment_GeneratedInjector,
      BuyPackageFragment_GeneratedInjector,
      PackagesFragment_GeneratedInjector,
      AdvanceBalanceFormBussinessFragment_GeneratedInjector,
      AdvanceBalanceFormFragment_GeneratedInjector,
      AdvanceBalanceFormReferencesFragment_GeneratedInjector,
      AdvanceBalanceMenuFragment_GeneratedInjector,
      ChooseCreditFragment_GeneratedInjector,
      MyInfoCreditFragment_GeneratedInjector,
      SuccessCreditFragment_GeneratedInjector,
      ListTicketsFragment_GeneratedInjector,
      BiometricActivationDialogFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      CMLoginFragment_GeneratedInjector,
      CreateAccountFragment_GeneratedInjector,
      RedeemCodeFragment_GeneratedInjector,
      SaveDeviceFragment_GeneratedInjector,
      BusinessSchemeFragment_GeneratedInjector,
      CommissionListFragment_GeneratedInjector,
      InternalAccountAuthFragment_GeneratedInjector,
      MyAccountCommissionFragment_GeneratedInjector,
      MyAccountMenuFragment_GeneratedInjector,
      MyAccountMfaFragment_GeneratedInjector,
      MyAccountMyBussinessFragment_GeneratedInjector,
      MyAccountMyInfoFragment_GeneratedInjector,
      MyDevicesFragment_GeneratedInjector,
      MySessionsFragment_GeneratedInjector,
      PrivacyConfigurationMenuFragment_GeneratedInjector,
      SecurityActivateF2AFragment_GeneratedInjector,
      SecurityAndPasswordFragment_GeneratedInjector,
      SecurityBiometricFragment_GeneratedInjector,
      SecurityUpdateCredentialFragment_GeneratedInjector,
      SecurityUpdateCredentialMfaFragment_GeneratedInjector,
      SecurityUpdatePasswordFragment_GeneratedInjector,
      UsersAddCommerceFragment_GeneratedInjector,
      UsersPreregistrationFragment_GeneratedInjector,
      UsersUpdateInfoFragment_GeneratedInjector,
      UsersUpdatePasswordFragment_GeneratedInjector,
      BuysReportFragment_GeneratedInjector,
      DailyBalanceFragment_GeneratedInjector,
      ElektraReportFragment_GeneratedInjector,
      FinancialReportFragment_GeneratedInjector,
      MyActivityAccountStateFragment_GeneratedInjector,
      MyActivityMenuFragment_GeneratedInjector,
      SellAnalysisClientSellsFragment_GeneratedInjector,
      SellAnalysisMenuFragment_GeneratedInjector,
      SellAnalysisNodeSellsFragment_GeneratedInjector,
      SellAnalysisProductSellsFragment_GeneratedInjector,
      SellAnalysisSellsDetailsFragment_GeneratedInjector,
      SellAnalysisTransactionsFragment_GeneratedInjector,
      SellAnalysisUsersSellsFragment_GeneratedInjector,
      SellReportFragment_GeneratedInjector,
      SellReportReprintFragment_GeneratedInjector,
      MyNetworkAccountStateFragment_GeneratedInjector,
      MyNetworkAffiliateCommerceFragment_GeneratedInjector,
      MyNetworkErrorFragment_GeneratedInjector,
      MyNetworkFormFragment_GeneratedInjector,
      MyNetworkPaymentsListFragment_GeneratedInjector,
      NetworkReportMenuFragment_GeneratedInjector,
      PaymentDetailFragment_GeneratedInjector,
      NotificationListFragment_GeneratedInjector,
      GenerateQrFragment_GeneratedInjector,
      QrTicketFragment_GeneratedInjector,
      ShowQrFragment_GeneratedInjector,
      InviteAndGainFragment_GeneratedInjector,
      ProgressListFragment_GeneratedInjector,
      ReferencedMyRegistersFragment_GeneratedInjector,
      ShareCodeFragment_GeneratedInjector,
      ChangePhoneFragment_GeneratedInjector,
      com.belvitia.prontipagos.register.infrastructure.RedeemCodeFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      AllProductsFragment_GeneratedInjector,
      ConfirmBuyFragment_GeneratedInjector,
      ProductsDetailsFragment_GeneratedInjector,
      SellProductFragment_GeneratedInjector,
      SellTicketFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Carries FragmentComponentBuilder, which Hilt fills with the Fragment instance before calling
    // build. The activity component exposes this builder through
    // FragmentComponentBuilderEntryPoint. That is how a fragment's component comes to be made
    // inside its host activity's component.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public static abstract class ActivityC implements BankDetailActivity_GeneratedInjector,
      BankMenuActivity_GeneratedInjector,
      StoresActivity_GeneratedInjector,
      CardPaymentActivity_GeneratedInjector,
      AdvanceBalanceActivity_GeneratedInjector,
      ConversationActivity_GeneratedInjector,
      CreateTicketActivity_GeneratedInjector,
      FreshDeskActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      TutorialsActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginUserActivity_GeneratedInjector,
      MfaActivity_GeneratedInjector,
      BuyBalanceActivity_GeneratedInjector,
      SharedMenuActivity_GeneratedInjector,
      MyAccountActivity_GeneratedInjector,
      MyActivityDetailActivity_GeneratedInjector,
      MyNetworkActivity_GeneratedInjector,
      NotificationCenterActivity_GeneratedInjector,
      CampaignsActivity_GeneratedInjector,
      QrSellActivity_GeneratedInjector,
      ReferencedInviteAndGainActivity_GeneratedInjector,
      RedeemCodeActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      ReportBuyActivity_GeneratedInjector,
      NewPasswordActivity_GeneratedInjector,
      RestorePasswordActivity_GeneratedInjector,
      RestorePasswordMfaActivity_GeneratedInjector,
      SellActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Carries ActivityComponentBuilder, which Hilt fills with the Activity before building. The
    // activity-retained component exposes this builder. So an activity's component can only be
    // built after that activity's retained component exists.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The singleton component exposes this builder through the activity-retained builder entry
     * point. Hilt's activity-retained manager keeps the built component alive across configuration
     * changes, so a rotated activity reuses it instead of calling build again.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Hilt's service component manager gets this builder from the singleton component, fills it
     * with the Service, and builds it when the service needs injection. Because the builder comes
     * from the singleton component, every service component sees singleton-scope bindings.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component
  @Singleton
  public static abstract class SingletonC implements EntryActivity_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }
}
