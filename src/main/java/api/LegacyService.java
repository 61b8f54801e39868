package api;

import com.belvitia.prontipagos.model.ws.AdvertisementVO;
import com.belvitia.prontipagos.model.ws.Balance;
import com.belvitia.prontipagos.model.ws.DisplayUserDeviceTO;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;
import com.belvitia.prontipagos.model.ws.MyInformationTO;
import com.belvitia.prontipagos.model.mercadopago.CardSaveTokenRequestTO;
import com.belvitia.prontipagos.model.ws.MercadoPagoClientInfoTO;
import com.belvitia.prontipagos.model.ws.NodeTO;
import com.belvitia.prontipagos.model.ws.PaymentReport;
import com.belvitia.prontipagos.model.ws.PaynetUniqueReferenceTO;
import com.belvitia.prontipagos.model.ws.Product;
import com.belvitia.prontipagos.model.ws.RequestSendMailTicket;
import com.belvitia.prontipagos.model.ws.ResetCredentialRequestTO;
import com.belvitia.prontipagos.model.ws.SaleReport;
import com.belvitia.prontipagos.model.ws.SendToken;
import com.belvitia.prontipagos.model.ws.SignUpConfirmRequestTO;
import com.belvitia.prontipagos.model.ws.SignUpRequestTO;
import com.belvitia.prontipagos.model.ws.ValidateTokeRequestTO;
import com.belvitia.prontipagos.model.ws.request.ChangePasswordRequestTO;
import com.belvitia.prontipagos.model.ws.request.CredentialUserUpdateRequestTO;
import com.belvitia.prontipagos.model.ws.request.DepositRequest;
import com.belvitia.prontipagos.model.ws.request.GenerateResetPasswordRequestTO;
import com.belvitia.prontipagos.model.ws.request.Login2FAChannelRequestTO;
import com.belvitia.prontipagos.model.ws.request.Login2FARequestTO;
import com.belvitia.prontipagos.model.ws.request.LoginRequestTO;
import com.belvitia.prontipagos.model.ws.request.RedeemCredentialCodeTORequestTO;
import com.belvitia.prontipagos.model.ws.request.ResentCredentialUserUpdateRequestTO;
import com.belvitia.prontipagos.model.ws.request.QrPaymentRequestTO;
import com.belvitia.prontipagos.model.ws.request.TokenRequestTO;
import com.belvitia.prontipagos.model.ws.response.CatalogBankVO;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.model.ws.response.QrPaymentResponseTO;
import com.belvitia.prontipagos.model.ws.response.VideoResponse;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The backend calls of the legacy view/ screens. Each takes the path of the backend call that does the same
 * (inventory api.md section 3), so the same server answers both.
 */
public interface LegacyService {
    String LOGIN = "/prontipagos-login-keycloak/ws/v1/";
    String SEC = "/prontipagos-pdv-security-endpoint-ws/ws/";
    String USER = "/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/";
    String NODE = "/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/";
    String REP = "/prontipagos-pdv-report/ws/protected/v1/";
    String AREG = "/prontipagos-pdv-automatic-register/ws/v1/";
    String BANK = "/prontipagos-pdv-bank-endpoint-ws/ws/protected/v1/";
    String PAYNET = "/prontipagos-pdv-paynet-endpoint-ws/ws/protected/v1/";
    String MP = "/prontipagos-pdv-mercadopago-endpoint-ws/ws/protected/v1/";
    String PROD = "/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/";
    String ELEK = "/prontipagos-pdv-elektra-endpoint-ws/ws/protected/v1/";
    String SELL = "/prontipagos-pdv-sell-endpoint-ws/ws/protected/v1/";
    String ADV = "/prontipagos-pdv-advertisement-endpoint-ws/ws/v1/";

    // ---- sign-in, two-step code, session ----

    @POST(SEC + "protected/v1/user-security/login")
    Call<ResponseItem<LoginResponseTO>> login(@Header("Authorization") String auth, @Body LoginRequestTO request);

    @POST(SEC + "protected/v1/user-security/login")
    Call<ResponseItem<LoginResponseTO>> protectedLogin(@Body LoginRequestTO request, @Header("Authorization") String auth);

    @GET(USER + "client/user/data")
    Call<ResponseItem<LoginResponseTO>> refresh(@Header("Authorization") String auth);

    @GET(USER + "client/user/data")
    Call<ResponseItem<LoginResponseTO>> fetchLoginInfo(@Header("Authorization") String auth);

    @GET(USER + "client/user/data")
    Call<ResponseItem<LoginResponseTO>> getUserData(@Header("Authorization") String auth);

    @POST(LOGIN + "login/validateCode/standard")
    Call<ResponseItem<LoginResponseTO>> validateCode2FA(@Body Login2FARequestTO request);

    @POST(LOGIN + "login/validateCode/standard")
    Call<ResponseItem<LoginResponseTO>> validate2FACode(@Body Login2FARequestTO request);

    @POST(LOGIN + "login/resendCode/standard")
    Call<ResponseItem<LoginResponseTO>> resendCode2FA(@Body Login2FAChannelRequestTO request);

    @POST(LOGIN + "login/resendCode/standard")
    Call<ResponseItem<LoginResponseTO>> resend2FACode(@Body Login2FAChannelRequestTO request);

    @POST(LOGIN + "login/resendCode/standard")
    Call<ResponseItem<LoginResponseTO>> sendChannel(@Body Login2FAChannelRequestTO request);

    @POST(LOGIN + "login/resendCode/standard")
    Call<ResponseItem<LoginResponseTO>> sendLogin2FAChannel(@Body Login2FAChannelRequestTO request);

    @POST(LOGIN + "login/saveDevice/standard")
    Call<ResponseItem<Boolean>> saveDevice2FA(@Body Login2FARequestTO request);

    // ---- account security ----

    @POST(SEC + "protected/v1/user/updatePassword")
    Call<ResponseItem<Boolean>> changePassword(@Header("Authorization") String auth, @Body ChangePasswordRequestTO request);

    @GET(SEC + "protected/v1/user/device/findAll")
    Call<ResponseItem<List<DisplayUserDeviceTO>>> getUserDevices(@Header("Authorization") String auth);

    @POST(SEC + "protected/v1/user/device/inactivateSession")
    Call<ResponseItem<Boolean>> inactivateDevice(@Header("Authorization") String auth, @Body Map<String, Long> request);

    @POST(USER + "client/user/activate/2fa")
    Call<ResponseItem<Boolean>> activate2FA(@Header("Authorization") String auth, @Body TokenRequestTO request);

    @POST(USER + "client/user/update/credential")
    Call<ResponseItem<String>> updateUserCredentials(@Header("Authorization") String auth,
                                                     @Body CredentialUserUpdateRequestTO request);

    @POST(USER + "client/user/resent/update/credential")
    Call<ResponseItem<String>> resentCredentialUserUpdate(@Header("Authorization") String auth,
                                                          @Body ResentCredentialUserUpdateRequestTO request);

    @POST(USER + "client/user/update/credential/check")
    Call<ResponseItem<Boolean>> redeemCredentialCode(@Header("Authorization") String auth,
                                                     @Body RedeemCredentialCodeTORequestTO request);

    @POST(USER + "nodes/update/name")
    Call<ResponseItem<Boolean>> updateNodeName(@Header("Authorization") String auth, @Body Map<String, String> request);

    /** Whether the account's e-mail is confirmed (true) or waits for its confirmation link (false). */
    @GET(USER + "client/user/account/confirm")
    Call<ResponseItem<Boolean>> confirmAccount(@Header("Authorization") String auth);

    /** Sends the confirmation link to a new e-mail ({"email"}), which waits for it. */
    @POST(USER + "client/user/account/email/change")
    Call<ResponseItem<Boolean>> changeEmail(@Header("Authorization") String auth, @Body Map<String, String> request);

    // ---- password reset (open) ----

    @POST(SEC + "v1/user/url/generate")
    Call<ResponseItem<Object>> generateResetPassword(@Body GenerateResetPasswordRequestTO request);

    @POST(SEC + "v1/user/token/validate")
    Call<ResponseItem<Object>> validateToken(@Body ValidateTokeRequestTO request);

    @POST(SEC + "v1/user/credential/reset")
    Call<ResponseItem<Object>> resetCredential(@Body ResetCredentialRequestTO request);

    // ---- node, profile and reports ----

    @GET(NODE + "node/session")
    Call<ResponseItem<NodeTO>> getNode(@Header("Authorization") String auth);

    default Call<ResponseItem<NodeTO>> fetchNodes(String auth) {
        return getNode(auth);
    }

    /** The session's node, which carries its accounts (accountList). */
    default Call<ResponseItem<NodeTO>> getAccounts(String auth) {
        return getNode(auth);
    }

    @GET(NODE + "client/myInformation/find_all")
    Call<ResponseItem<LoginResponseTO>> getMyInformation(@Header("Authorization") String auth);

    @POST(NODE + "client/myInformation/save_all")
    Call<ResponseItem<Boolean>> saveInformation(@Header("Authorization") String auth, @Body MyInformationTO request);

    @GET(REP + "client/accountSnapshot/balanceReport")
    Call<Balance> getBalance(@Header("Authorization") String auth);

    @GET(REP + "client/sellReport?withNotSuccessfulTx=true")
    Call<SaleReport> getSalesReport(@Header("Authorization") String auth, @Query("reference") String reference,
                                    @Query("startDate") String from, @Query("endDate") String to);

    @GET(REP + "client/qr/payment/find?withNotSuccessfulTx=true")
    Call<ResponseItem<List<ElektraTransactionTO>>> getElektraTransactions(@Header("Authorization") String auth,
                                                                          @Query("startDate") String from,
                                                                          @Query("endDate") String to);

    /** A report file (PDF, XLSX or HTML) of the given account or node, dates, report path and type. */
    @GET(REP + "client/report/jasper/export")
    Call<ResponseBody> getReport(@Header("Authorization") String auth, @QueryMap Map<String, String> params);

    @GET(REP + "client/report/jasper/export")
    Call<ResponseBody> downloadReport(@Header("Authorization") String auth, @QueryMap Map<String, String> params);

    // ---- sign-up (open) ----

    @POST(AREG + "client/preregistration/tracking/user")
    Call<ResponseItem<String>> signUp(@Body SignUpRequestTO request);

    @POST(AREG + "client/preregistration/tracking/send")
    Call<ResponseItem<Boolean>> sendToken(@Body SendToken request);

    @POST(AREG + "client/preregistration/tracking/confirm/standard")
    Call<ResponseItem<String>> confirmSignUp(@Body SignUpConfirmRequestTO request);

    // ---- balance purchase: deposit report, Paynet, card ----

    /** The banks and payment types a deposit can be reported with. */
    @GET(BANK + "client/depositReport/catalog")
    Call<CatalogBankVO> getCatalogBank(@Header("Authorization") String auth);

    /** The node's balance purchases (its deposit reports), in the envelope of the backend's shopping log. */
    @GET(BANK + "shoppingLog/report")
    Call<PaymentReport> getPaymentReport(@HeaderMap Map<String, String> headers, @Query("nodeId") Long nodeId);

    @POST(BANK + "client/depositReport")
    Call<ResponseItem<Boolean>> sendDeposit(@Header("Authorization") String auth, @Body DepositRequest request);

    @GET(PAYNET + "openpay/reference/unique")
    Call<ResponseItem<PaynetUniqueReferenceTO>> getPaynetUniqueReference(@Header("Authorization") String auth);

    @GET(MP + "client/mercadopago/info")
    Call<ResponseItem<MercadoPagoClientInfoTO>> getLimits(@Header("Authorization") String auth);

    /** The token of a saved card with its security code ({"card_id", "security_code"}), to pay with. */
    @POST(MP + "client/mercadopago/card/token")
    Call<com.belvitia.prontipagos.model.mercadopago.TokenizedCardTO> saveCard(@Header("Authorization") String auth,
            @Body CardSaveTokenRequestTO request);

    /** Pays a package ({"packagePurchaseBalanceId", "chargeAmount", "token", "tokenizedCardId"}) with a card token. */
    @POST(MP + "client/mercadopago/payment")
    Call<ResponseItem<Object>> payPackage(@Header("Authorization") String auth, @Body Map<String, Object> request);

    // ---- advertisements ----

    /** The advertisements of a page ("tutorial": the tutorial videos). */
    @GET(ADV + "advertisement/list")
    Call<ResponseItem<List<VideoResponse>>> getTutorialVideos(@Header("Authorization") String auth, @Query("page") String page);

    /** The current promotions (the advertisements of the "promotion" page). */
    @GET(ADV + "advertisement/list?page=promotion")
    Call<ResponseItem<List<AdvertisementVO>>> getPromotions(@Header("Authorization") String auth);

    /** Sends a sale's ticket to the request's e-mail address. */
    @POST(SELL + "sell/ticket/mail")
    Call<ResponseItem<Boolean>> sendTicketMail(@Header("Authorization") String auth, @Body RequestSendMailTicket request);

    // ---- catalogue and QR payment ----

    @GET(PROD + "product/list")
    Call<List<Product>> getProducts(@Header("Authorization") String auth, @Query("categoryId") Long categoryId);

    @POST(ELEK + "client/qr/payment/generate")
    Call<ResponseItem<QrPaymentResponseTO>> qrElektraPayment(@Header("Authorization") String auth,
                                                            @Body QrPaymentRequestTO request);

    // ---- legacy sign-up screens ----

    /** The carriers a sign-up's phone can belong to. */
    @GET(AREG + "client/carrier/list")
    Call<ResponseItem<List<com.belvitia.prontipagos.myAccount.domain.CarrierTO>>> getCarriers();

    /** The carrier of a phone number, when the backend knows it. */
    @GET(AREG + "client/carrier/msisdn/{msisdn}")
    Call<ResponseItem<com.belvitia.prontipagos.myAccount.domain.CarrierTO>> checkMsisdn(
            @retrofit2.http.Path("msisdn") String msisdn);

    /** The pending sign-up of a tracking token. */
    @GET(AREG + "client/createAccount/tracking/token/{token}")
    Call<ResponseItem<com.belvitia.prontipagos.model.ws.response.TrackingTokenTO>> validateToken(
            @retrofit2.http.Path("token") String token);

    /** The account data of a session, checked with its token (a confirmed sign-up's first call). */
    @GET(USER + "client/user/data")
    Call<ResponseItem<Object>> authorize(@Header("Authorization") String auth);

    // ---- legacy Elektra QR and service payment, MercadoPago card payment screens ----

    /** A product by its SKU (the QR charge's product: its limit and help image). */
    @GET(PROD + "product/sku")
    Call<ResponseItem<Product>> getProductBySku(@Header("Authorization") String auth, @Query("sku") String sku);

    /** A QR charge's state ({"id"}): status -1 while the customer has not paid, 1 once paid. */
    @POST(ELEK + "client/qr/payment/check")
    Call<ResponseItem<ElektraTransactionTO>> checkQrPayment(@Header("Authorization") String auth, @Body Map<String, Long> request);

    /** The Elektra account (client, reference) a service reference belongs to. */
    @POST(ELEK + "client/elektra/validate/reference")
    Call<ResponseItem<com.belvitia.prontipagos.model.ws.response.ValidaReferenciaResponseTO>> validaReferencia(@Header("Authorization") String auth,
                                                                   @Body com.belvitia.prontipagos.model.ws.request.ValidaReferenciaRequestTO request);

    /** Sells a product; the sale stays pending until its status says how it ended. */
    @POST(SELL + "sell/product")
    Call<ResponseItem<com.belvitia.prontipagos.model.ws.Transaction>> sellProduct(@Header("Authorization") String auth, @Body com.belvitia.prontipagos.model.ws.SellRequest request);

    @GET(SELL + "check-status")
    Call<ResponseItem<com.belvitia.prontipagos.model.ws.Transaction>> checkSellStatus(@Header("Authorization") String auth, @Query("transactionId") String transactionId);

    /** The balance packages a card can buy. */
    @GET(MP + "client/mercadopago/card/packages")
    Call<ResponseItem<List<com.belvitia.prontipagos.model.ws.PackagePurchaseBalanceTO>>> getCardPackages(@Header("Authorization") String auth);

    /** The node's saved cards. */
    @GET(MP + "client/mercadopago/find/cards")
    Call<ResponseItem<List<com.belvitia.prontipagos.cardPayment.domain.CardInfoTO>>> getCards(@Header("Authorization") String auth);

    @POST(MP + "client/mercadopago/removeCards/{cardId}")
    Call<ResponseItem<Boolean>> deleteCard(@Header("Authorization") String auth, @retrofit2.http.Path("cardId") String cardId);

    /**
     * A new card's token ({"card_number", "expiration_month", "expiration_year", "security_code"}): MercadoPago's card
     * token call, at its own host (url: NetworkModule.mercadoPagoUrl() + "card_tokens").
     */
    @POST
    Call<Map<String, Object>> tokenizeCard(@retrofit2.http.Url String url, @Query("public_key") String publicKey,
            @Body Map<String, String> card);

    /** Saves the card of a token ({"token"}). */
    @POST(MP + "client/mercadopago/saveCards")
    Call<ResponseItem<Boolean>> saveCardToken(@Header("Authorization") String auth, @Body Map<String, String> request);

    // ---- legacy sale and catalogue screens ----

    /** The products of a category: the sale screens' package types and packages. */
    @GET(PROD + "product/list")
    Call<List<Product>> getProductsByCategory(@Header("Authorization") String auth, @Query("categoryId") Long categoryId);

    /** Sells a product to a number; the answer's transaction is followed with checkSaleStatus until it settles. */
    @POST(SELL + "sell/product")
    Call<ResponseItem<com.belvitia.prontipagos.model.ws.Transaction>> sellPackage(@Header("Authorization") String auth,
            @Body com.belvitia.prontipagos.model.ws.SellRequest request);

    /** A sale's transaction: code "N/A" while pending, "00" approved, any other refused. */
    @GET(SELL + "check-status")
    Call<ResponseItem<com.belvitia.prontipagos.model.ws.Transaction>> checkSaleStatus(@Header("Authorization") String auth,
            @Query("transactionId") String transactionId);

    /** The products new in the catalogue. */
    @GET(PROD + "product/new/list")
    Call<List<Product>> getProducts(@Header("Authorization") String auth);

    /** The node buys one unit of a product (by its SKU) at its price. */
    @POST(PROD + "product/purchase")
    Call<ResponseItem<com.belvitia.prontipagos.model.ws.Transaction>> purchaseProduct(@Header("Authorization") String auth,
            @Query("sku") String sku);

    /** The catalogue: each product type with its categories (and theirs) and the products under each. */
    @GET(PROD + "product/catalog")
    Call<ResponseItem<List<com.belvitia.prontipagos.model.ws.CategoryCatalogTO>>> getCatalog(@Header("Authorization") String auth);

    // ---- legacy referral, ticket and profile screens ----

    @GET(USER + "nodes/finNode")
    Call<ResponseItem<com.belvitia.prontipagos.referenced.domain.UserTO>> getReferredCode(
            @Header("Authorization") String auth);

    @GET("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/referenced/generalInfo")
    Call<ResponseItem<List<com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO>>> getReferrals(
            @Header("Authorization") String auth, @Query("month") String month);

    @GET("/prontipagos-pdv-support-endpoint-ws/ws/protected/v1/objects/ticket/listTickets/ByExternalId")
    Call<ResponseItem<List<com.belvitia.prontipagos.freshdesk.domain.TicketResponseTO>>> getTickets(
            @Header("Authorization") String auth);

    @POST(NODE + "client/myInformation/code/send")
    Call<ResponseItem<String>> sendCodeSmsEmail(@Header("Authorization") String auth,
            @Body com.belvitia.prontipagos.model.ws.request.RequestSendCodeSmsEmailTO request);

    @POST(NODE + "client/myInformation/code/confirm")
    Call<ResponseItem<Boolean>> confirmCodeSmsEmail(@Header("Authorization") String auth,
            @Body com.belvitia.prontipagos.model.ws.request.RequestConfirmCodeTO request);

    @GET(ADV + "advertisement/list")
    Call<ResponseItem<List<AdvertisementVO>>> getAdvertisements(@Header("Authorization") String auth,
            @Query("page") String page);

    @GET(PROD + "product/category/top/list")
    Call<ResponseItem<List<com.belvitia.prontipagos.sells.domain.ProductCategoryTO>>> getTopCategories(
            @Header("Authorization") String auth, @Query("maxResult") int maxResult);

    // ---- legacy deposit report screen ----

    /** The picture that shows where a bank's deposit slip carries the data the report asks for. */
    @GET(BANK + "client/depositReport/helpImage")
    Call<com.belvitia.prontipagos.model.ws.response.ImageHelpBankVO> getImageHelpBank(@Header("Authorization") String auth,
                                                                                      @Query("bankId") long bankId);
}
