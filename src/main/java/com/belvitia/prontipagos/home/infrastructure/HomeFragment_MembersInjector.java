/*
 * Fills the ten injected fields of a HomeFragment: the username repository, the node, balance,
 * campaign and product use cases, the user DAO, the preference read and save use cases, and the
 * Firebase token use case. Each dependency arrives as a provider stored at construction.
 * injectMembers asks every provider for a value once per call and passes it to a matching static
 * setter that writes the field. The setters also work on their own, so a caller with ready values
 * can set any single field without the providers.
 */
package com.belvitia.prontipagos.home.infrastructure;

import com.belvitia.prontipagos.home.application.GetNewProductsUseCase;
import com.belvitia.prontipagos.home.application.GetTopProductsUseCase;
import com.belvitia.prontipagos.menus.application.GetCurrentBalanceUseCase;
import com.belvitia.prontipagos.menus.domain.GetUsernameRepository;
import com.belvitia.prontipagos.myNetwork.application.GetCurrentNodeUseCase;
import com.belvitia.prontipagos.promotions.application.GetCampaignsUseCase;
import com.belvitia.prontipagos.shared.database.dao.UserDao;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase;
import com.belvitia.prontipagos.shared.pushNotificationFirebase.application.GetTokenFirebaseUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * There is one provider per injected field. Each is read only when injectMembers runs, never at
   * construction, so a provider is not touched until injection.
   */
  private final Provider<GetUsernameRepository> usernameRepositoryProvider;

  private final Provider<GetCurrentNodeUseCase> getCurrentNodeUseCaseProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<GetTokenFirebaseUseCase> getTokenFirebaseUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  private final Provider<GetNewProductsUseCase> getNewProductsUseCaseProvider;

  private final Provider<GetTopProductsUseCase> getTopProductsUseCaseProvider;

  private final Provider<GetCampaignsUseCase> getCampaignsUseCaseProvider;

  private final Provider<GetCurrentBalanceUseCase> currentBalanceUseCaseProvider;

  /**
   * Stores the ten providers unchanged, in the same argument order as create and the fields.
   * Because all ten provider types differ, a call with the arguments out of order fails to
   * compile.
   */
  public HomeFragment_MembersInjector(Provider<GetUsernameRepository> usernameRepositoryProvider, Provider<GetCurrentNodeUseCase> getCurrentNodeUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetTokenFirebaseUseCase> getTokenFirebaseUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<GetNewProductsUseCase> getNewProductsUseCaseProvider, Provider<GetTopProductsUseCase> getTopProductsUseCaseProvider, Provider<GetCampaignsUseCase> getCampaignsUseCaseProvider, Provider<GetCurrentBalanceUseCase> currentBalanceUseCaseProvider) {
    this.usernameRepositoryProvider = usernameRepositoryProvider;
    this.getCurrentNodeUseCaseProvider = getCurrentNodeUseCaseProvider;
    this.userDaoProvider = userDaoProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.getTokenFirebaseUseCaseProvider = getTokenFirebaseUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
    this.getNewProductsUseCaseProvider = getNewProductsUseCaseProvider;
    this.getTopProductsUseCaseProvider = getTopProductsUseCaseProvider;
    this.getCampaignsUseCaseProvider = getCampaignsUseCaseProvider;
    this.currentBalanceUseCaseProvider = currentBalanceUseCaseProvider;
  }

  /**
   * Static entry point that only forwards to the constructor and returns the object typed as
   * MembersInjector<HomeFragment>.
   */
  public static MembersInjector<HomeFragment> create(Provider<GetUsernameRepository> usernameRepositoryProvider, Provider<GetCurrentNodeUseCase> getCurrentNodeUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetTokenFirebaseUseCase> getTokenFirebaseUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<GetNewProductsUseCase> getNewProductsUseCaseProvider, Provider<GetTopProductsUseCase> getTopProductsUseCaseProvider, Provider<GetCampaignsUseCase> getCampaignsUseCaseProvider, Provider<GetCurrentBalanceUseCase> currentBalanceUseCaseProvider) {
    return new HomeFragment_MembersInjector(usernameRepositoryProvider, getCurrentNodeUseCaseProvider, userDaoProvider, readPreferenceUseCaseProvider, getTokenFirebaseUseCaseProvider, savePreferenceUseCaseProvider, getNewProductsUseCaseProvider, getTopProductsUseCaseProvider, getCampaignsUseCaseProvider, currentBalanceUseCaseProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each call makes ten provider reads and ten assignments, in field order starting with the
    // username repository. If one provider throws, the fields after it keep their old values.
    // Calling injectMembers twice on one fragment reads every provider again and overwrites every
    // field.
    injectUsernameRepository(instance, usernameRepositoryProvider.get());
    injectGetCurrentNodeUseCase(instance, getCurrentNodeUseCaseProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    // The read and save preference use cases go in as two separate objects from two providers.
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectGetTokenFirebaseUseCase(instance, getTokenFirebaseUseCaseProvider.get());
    injectSavePreferenceUseCase(instance, savePreferenceUseCaseProvider.get());
    injectGetNewProductsUseCase(instance, getNewProductsUseCaseProvider.get());
    injectGetTopProductsUseCase(instance, getTopProductsUseCaseProvider.get());
    injectGetCampaignsUseCase(instance, getCampaignsUseCaseProvider.get());
    injectCurrentBalanceUseCase(instance, currentBalanceUseCaseProvider.get());
  }

  /**
   * A plain field write with no null check; HomeFragment's field must be visible to this class,
   * which shares its package.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.HomeFragment.usernameRepository")
  public static void injectUsernameRepository(HomeFragment instance, GetUsernameRepository usernameRepository) {
    instance.usernameRepository = usernameRepository;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.HomeFragment.getCurrentNodeUseCase")
  public static void injectGetCurrentNodeUseCase(HomeFragment instance, GetCurrentNodeUseCase getCurrentNodeUseCase) {
    instance.getCurrentNodeUseCase = getCurrentNodeUseCase;
  }

  /**
   * Uses the same UserDao type as BiometricActivationDialogFragment's injector, but each injector
   * writes its own fragment's userDao field.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.HomeFragment.userDao")
  public static void injectUserDao(HomeFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.HomeFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(HomeFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  /**
   * Only stores the use case; nothing here calls it, so no Firebase token is read during
   * injection.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.HomeFragment.getTokenFirebaseUseCase")
  public static void injectGetTokenFirebaseUseCase(HomeFragment instance, GetTokenFirebaseUseCase getTokenFirebaseUseCase) {
    instance.getTokenFirebaseUseCase = getTokenFirebaseUseCase;
  }

  /**
   * Setting the save use case does not depend on the read one; each setter touches exactly one
   * field.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.HomeFragment.savePreferenceUseCase")
  public static void injectSavePreferenceUseCase(HomeFragment instance, SavePreferenceUseCase savePreferenceUseCase) {
    instance.savePreferenceUseCase = savePreferenceUseCase;
  }

  /**
   * Like the other setters, this can be used on its own, for example to give a fragment a test
   * double of GetNewProductsUseCase without building the other nine dependencies.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.HomeFragment.getNewProductsUseCase")
  public static void injectGetNewProductsUseCase(HomeFragment instance, GetNewProductsUseCase getNewProductsUseCase) {
    instance.getNewProductsUseCase = getNewProductsUseCase;
  }

  /**
   * The top and new product use cases are set by separate setters and providers, so either can be
   * replaced alone.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.HomeFragment.getTopProductsUseCase")
  public static void injectGetTopProductsUseCase(HomeFragment instance, GetTopProductsUseCase getTopProductsUseCase) {
    instance.getTopProductsUseCase = getTopProductsUseCase;
  }

  /**
   * Writes the campaign use case, the ninth field in injection order.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.HomeFragment.getCampaignsUseCase")
  public static void injectGetCampaignsUseCase(HomeFragment instance, GetCampaignsUseCase getCampaignsUseCase) {
    instance.getCampaignsUseCase = getCampaignsUseCase;
  }

  /**
   * This is the last field written by injectMembers, so it is set there only if all nine earlier
   * providers returned.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.HomeFragment.currentBalanceUseCase")
  public static void injectCurrentBalanceUseCase(HomeFragment instance, GetCurrentBalanceUseCase currentBalanceUseCase) {
    instance.currentBalanceUseCase = currentBalanceUseCase;
  }
}
