/*
 * Builds the app's Retrofit clients for Hilt. Two backend Retrofits share one base URL and one
 * Gson setup. The default one runs AuthInterceptor and then AcceptInterceptor, while the "open"
 * one runs only AcceptInterceptor. The login client sits on the open instance and feeds the
 * refresh and logout use cases that AuthInterceptor needs, so the authenticated instance never
 * depends on itself. Every other API client is a Retrofit proxy over the authenticated instance. A
 * system property can redirect the base URL, and it moves the MercadoPago URL along with it.
 */
package com.belvitia.prontipagos.shared.network

import com.belvitia.prontipagos.bankAccounts.domain.PaynetApiClient
import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoApiClient
import com.belvitia.prontipagos.cardlessPayment.domain.CardlessPaymentApiClient
import com.belvitia.prontipagos.credit.domain.CreditApiClient
import com.belvitia.prontipagos.freshdesk.domain.FreshDeskApiClient
import com.belvitia.prontipagos.helpDesk.domain.HelpApiClient
import com.belvitia.prontipagos.home.domain.HomeProductsApiClient
import com.belvitia.prontipagos.informative.domain.PromotionsApiClient
import com.belvitia.prontipagos.integrations.domain.CmPagosIntegrationApiClient
import com.belvitia.prontipagos.login.application.LoginApiService
import com.belvitia.prontipagos.login.application.LogoutUseCase
import com.belvitia.prontipagos.login.application.RefreshTokenUseCase
import com.belvitia.prontipagos.login.domain.LoginApiClient
import com.belvitia.prontipagos.menus.domain.BalanceApiClient
import com.belvitia.prontipagos.menus.domain.SessionManager
import com.belvitia.prontipagos.myAccount.domain.AccountSecurityApiClient
import com.belvitia.prontipagos.myAccount.domain.CommissionApiClient
import com.belvitia.prontipagos.myAccount.domain.MyInformationApiClient
import com.belvitia.prontipagos.myAccount.domain.UsersPreregistrationApiClient
import com.belvitia.prontipagos.myActivity.domain.ReportsApiClient
import com.belvitia.prontipagos.myNetwork.domain.MyNetworkApiClient
import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterApiClient
import com.belvitia.prontipagos.qrSell.domain.QrSellApiClient
import com.belvitia.prontipagos.referenced.domain.ReferencedApiClient
import com.belvitia.prontipagos.register.domain.RegisterApiClient
import com.belvitia.prontipagos.reportBuy.domain.DepositReportApiClient
import com.belvitia.prontipagos.reportBuy.domain.UploadFileApiClient
import com.belvitia.prontipagos.resetPassword.domain.RestorePasswordApiClient
import com.belvitia.prontipagos.sells.domain.ProductsApiClient
import com.belvitia.prontipagos.sells.domain.SellsApiClient
import com.belvitia.prontipagos.sells.domain.UserAddressApiClient
import com.belvitia.prontipagos.shared.KeyDictionary
import com.belvitia.prontipagos.shared.preferences.application.DeletePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository
import com.belvitia.prontipagos.shared.pushNotificationFirebase.domain.TokenFirebaseApiClient
import com.belvitia.prontipagos.visa.domain.TaptoPhoneApiClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.LocalDateTime
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** The system property that points the backend's base URL elsewhere (a local stand-in). */
    const val BASE_URL_PROPERTY = "prontipagos.baseUrl"

    /**
     * The property is read on every call, so each Retrofit takes the value it holds at build time.
     * Retrofit's builder rejects a base URL whose path does not end in "/", so the property needs
     * that trailing slash.
     */
    private fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: KeyDictionary.BASEURL

    /** MercadoPago's base URL; when the property names a base URL, MercadoPago's "v1/" lies under it. */
    fun mercadoPagoUrl(): String = System.getProperty(BASE_URL_PROPERTY)?.let { it + "v1/" } ?: KeyDictionary.MERCADOPAGOURL

    /**
     * Builds a new Gson on every call. Fields typed Date and LocalDateTime go through
     * DateTimeDeserializer, constructed with 0 and 1 respectively, and all other types use Gson's
     * defaults.
     */
    private fun gson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateTimeDeserializer(0))
        .registerTypeAdapter(LocalDateTime::class.java, DateTimeDeserializer(1))
        .create()

    /**
     * Both backend Retrofits come from here and differ only in the OkHttpClient passed in. Each
     * call creates its own Gson and reads baseUrl() afresh.
     */
    private fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson()))
        .build()

    /** The backend: the stored bearer token on "/protected" calls, refreshed on a 401. */
    @Provides
    @Singleton
    fun provideRetrofit(authInterceptor: AuthInterceptor): Retrofit = retrofit(
        OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(AcceptInterceptor())
            .build()
    )

    /** The backend without AuthInterceptor, for the login client that the interceptor refreshes through. */
    @Provides
    @Singleton
    @Named("open")
    fun provideOpenRetrofit(): Retrofit = retrofit(
        OkHttpClient.Builder()
            .addInterceptor(AcceptInterceptor())
            .build()
    )

    /**
     * One AuthInterceptor serves the authenticated client. Its refresh and logout use cases reach
     * the backend through the open Retrofit, so a call made while handling a 401 does not pass
     * back through this interceptor.
     */
    @Provides
    @Singleton
    fun provideInterceptor(
        preferencesRepository: PreferencesRepository,
        refreshTokenUseCase: RefreshTokenUseCase,
        logoutUseCase: LogoutUseCase,
        sessionManager: SessionManager,
        deletePreferenceUseCase: DeletePreferenceUseCase,
    ): AuthInterceptor =
        AuthInterceptor(preferencesRepository, refreshTokenUseCase, logoutUseCase, sessionManager, deletePreferenceUseCase)

    /**
     * Wraps the open LoginApiClient in its own LoginApiService. The logout provider below builds a
     * separate service over the same singleton client.
     */
    @Provides
    @Singleton
    fun provideRefreshUseCase(loginApiClient: LoginApiClient): RefreshTokenUseCase =
        RefreshTokenUseCase(LoginApiService(loginApiClient))

    /**
     * Follows the same shape as the refresh provider: a fresh LoginApiService over the shared open
     * LoginApiClient.
     */
    @Provides
    @Singleton
    fun provideLogoutUseCase(loginApiClient: LoginApiClient): LogoutUseCase =
        LogoutUseCase(LoginApiService(loginApiClient))

    /**
     * This provider must take the "open" Retrofit. The unqualified one needs AuthInterceptor,
     * which needs the refresh and logout use cases, which in turn need this client, so using it
     * here would give Dagger a dependency cycle.
     */
    @Provides
    @Singleton
    fun provideLoginApiClient(@Named("open") retrofit: Retrofit): LoginApiClient =
        retrofit.create(LoginApiClient::class.java)

    /**
     * This provider and every one after it create their client from the unqualified Retrofit. All
     * their calls therefore pass through AuthInterceptor and AcceptInterceptor, and their relative
     * paths resolve against baseUrl().
     */
    @Provides
    @Singleton
    fun provideAccountSecurityApiClient(retrofit: Retrofit): AccountSecurityApiClient =
        retrofit.create(AccountSecurityApiClient::class.java)

    @Provides
    @Singleton
    fun provideAddressApiClient(retrofit: Retrofit): UserAddressApiClient =
        retrofit.create(UserAddressApiClient::class.java)

    @Provides
    @Singleton
    fun provideBalanceApiClient(retrofit: Retrofit): BalanceApiClient =
        retrofit.create(BalanceApiClient::class.java)

    @Provides
    @Singleton
    fun provideCMIntegrationApiClient(retrofit: Retrofit): CmPagosIntegrationApiClient =
        retrofit.create(CmPagosIntegrationApiClient::class.java)

    @Provides
    @Singleton
    fun provideCardlessPaymentApiClient(retrofit: Retrofit): CardlessPaymentApiClient =
        retrofit.create(CardlessPaymentApiClient::class.java)

    @Provides
    @Singleton
    fun provideCommissionApiClient(retrofit: Retrofit): CommissionApiClient =
        retrofit.create(CommissionApiClient::class.java)

    @Provides
    @Singleton
    fun provideCreditApiClient(retrofit: Retrofit): CreditApiClient =
        retrofit.create(CreditApiClient::class.java)

    @Provides
    @Singleton
    fun provideDepositReportApiClient(retrofit: Retrofit): DepositReportApiClient =
        retrofit.create(DepositReportApiClient::class.java)

    @Provides
    @Singleton
    fun provideFreshDeskApiClient(retrofit: Retrofit): FreshDeskApiClient =
        retrofit.create(FreshDeskApiClient::class.java)

    @Provides
    @Singleton
    fun provideHelpApiClient(retrofit: Retrofit): HelpApiClient =
        retrofit.create(HelpApiClient::class.java)

    @Provides
    @Singleton
    fun provideHomeProductsApiClient(retrofit: Retrofit): HomeProductsApiClient =
        retrofit.create(HomeProductsApiClient::class.java)

    /**
     * This client is built on the backend Retrofit, so its paths resolve against baseUrl() with
     * AuthInterceptor applied. It does not use mercadoPagoUrl(), which the tokenize factory uses
     * instead.
     */
    @Provides
    @Singleton
    fun provideMercadoPagoApiClient(retrofit: Retrofit): MercadoPagoApiClient =
        retrofit.create(MercadoPagoApiClient::class.java)

    @Provides
    @Singleton
    fun provideMyInformationApiClient(retrofit: Retrofit): MyInformationApiClient =
        retrofit.create(MyInformationApiClient::class.java)

    @Provides
    @Singleton
    fun provideNetworkApiClient(retrofit: Retrofit): MyNetworkApiClient =
        retrofit.create(MyNetworkApiClient::class.java)

    @Provides
    @Singleton
    fun provideNotificationCenterApiClient(retrofit: Retrofit): NotificationCenterApiClient =
        retrofit.create(NotificationCenterApiClient::class.java)

    @Provides
    @Singleton
    fun providePaynetApiClient(retrofit: Retrofit): PaynetApiClient =
        retrofit.create(PaynetApiClient::class.java)

    @Provides
    @Singleton
    fun provideProductsApiClient(retrofit: Retrofit): ProductsApiClient =
        retrofit.create(ProductsApiClient::class.java)

    @Provides
    @Singleton
    fun providePromotionApiClient(retrofit: Retrofit): PromotionsApiClient =
        retrofit.create(PromotionsApiClient::class.java)

    @Provides
    @Singleton
    fun provideQrSellApiClient(retrofit: Retrofit): QrSellApiClient =
        retrofit.create(QrSellApiClient::class.java)

    @Provides
    @Singleton
    fun provideReferencedApiClient(retrofit: Retrofit): ReferencedApiClient =
        retrofit.create(ReferencedApiClient::class.java)

    @Provides
    @Singleton
    fun provideRegisterApiClient(retrofit: Retrofit): RegisterApiClient =
        retrofit.create(RegisterApiClient::class.java)

    @Provides
    @Singleton
    fun provideReportsApiClient(retrofit: Retrofit): ReportsApiClient =
        retrofit.create(ReportsApiClient::class.java)

    @Provides
    @Singleton
    fun provideRestorePasswordApiClient(retrofit: Retrofit): RestorePasswordApiClient =
        retrofit.create(RestorePasswordApiClient::class.java)

    @Provides
    @Singleton
    fun provideSellApiClient(retrofit: Retrofit): SellsApiClient =
        retrofit.create(SellsApiClient::class.java)

    @Provides
    @Singleton
    fun provideTapToPhoneApiClient(retrofit: Retrofit): TaptoPhoneApiClient =
        retrofit.create(TaptoPhoneApiClient::class.java)

    @Provides
    @Singleton
    fun provideTokenFirebaseApiClient(retrofit: Retrofit): TokenFirebaseApiClient =
        retrofit.create(TokenFirebaseApiClient::class.java)

    @Provides
    @Singleton
    fun provideUploadFileApiClient(retrofit: Retrofit): UploadFileApiClient =
        retrofit.create(UploadFileApiClient::class.java)

    @Provides
    @Singleton
    fun provideUsersPreregistrationApiClient(retrofit: Retrofit): UsersPreregistrationApiClient =
        retrofit.create(UsersPreregistrationApiClient::class.java)
}
