/*
 * Builds a MercadoPago tokenize client apart from the backend setup, on
 * NetworkModule.mercadoPagoUrl(). Its fresh OkHttpClient has a logging interceptor at level NONE,
 * so it logs nothing. It adds no auth, Accept or User-Agent headers. Gson reads Date fields with a
 * fixed pattern whose Z is a quoted literal, so times are taken in the device's default time zone.
 */
package com.belvitia.prontipagos.shared.network

import com.belvitia.prontipagos.cardPayment.domain.MPTokenizeApiClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class NetworkModule_ProvideTokenizeApiClientFactory : Factory<MPTokenizeApiClient> {
  /**
   * Nothing is cached here: every get() builds a new OkHttpClient, Retrofit and proxy.
   */
  override fun get(): MPTokenizeApiClient = provideTokenizeApiClient()

  public companion object {
    @JvmStatic
    public fun provideTokenizeApiClient(): MPTokenizeApiClient {
      val interceptor = HttpLoggingInterceptor()
      interceptor.level = HttpLoggingInterceptor.Level.NONE
      val gson: Gson = GsonBuilder()
          .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
          .create()
      val client = OkHttpClient.Builder()
          .addInterceptor(interceptor)
          .build()
      return Retrofit.Builder()
          .client(client)
          .baseUrl(NetworkModule.mercadoPagoUrl())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .build()
          .create(MPTokenizeApiClient::class.java)
    }
  }

  public class InstanceHolder
}
