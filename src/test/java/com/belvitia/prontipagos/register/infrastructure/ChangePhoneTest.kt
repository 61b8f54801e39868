package com.belvitia.prontipagos.register.infrastructure

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.belvitia.prontipagos.ProntipagosApplication
import com.belvitia.prontipagos.register.application.RegisterApiService
import com.belvitia.prontipagos.register.application.SearchByTokenUseCase
import com.belvitia.prontipagos.register.application.UpdateMsisdnUseCase
import com.belvitia.prontipagos.register.domain.RegisterApiClient
import com.belvitia.prontipagos.register.domain.UserPhoneTO
import com.belvitia.prontipagos.register.domain.UserRequestTO
import com.belvitia.prontipagos.register.domain.UserSignUpTO
import com.belvitia.prontipagos.shared.network.DateTimeDeserializer
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.StandInBackend
import java.util.Date

/** J22: during sign-up the code screen's phone can be changed; a number that doesn't read as one is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProntipagosApplication::class)
class ChangePhoneTest {
    private val backend = StandInBackend.start()

    @After
    fun stop() = backend.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun changedPhoneGetsTheCodeAndTheScreenKeepsIt() {
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateTimeDeserializer(0)).create()
        val api = Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(RegisterApiClient::class.java)
        val service = RegisterApiService(api)
        val signUp = UserSignUpTO(name = "Ana", firstLastName = "Ruiz", email = "ana@example.com",
            userPhoneTO = UserPhoneTO(5533334444), password = "Secreto123!")
        val token = runBlocking { service.RegisterUser(UserRequestTO(userSignUpTO = signUp)) }!!.payload!!.token

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, viewModelFactory {
            initializer { RedeemCodeViewModel(SearchByTokenUseCase(service)) }
        })[RedeemCodeViewModel::class.java]
        viewModel.token = token
        viewModel.responseLiveData.value = runBlocking { service.searchByToken(token) }
        val screen = ChangePhoneFragment().apply { updateMsisdnUseCase = UpdateMsisdnUseCase(service) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        screen.binding.phoneEditText.setText("55 a")
        screen.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(activity.window.decorView).contains("Coloque un número válido"))

        screen.binding.phoneEditText.setText("5566667777")
        screen.binding.confirmButton.performClick()
        for (i in 0 until 100) {
            if (viewModel.responseLiveData.value?.payload?.msisdn == 5566667777L) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(5566667777L, viewModel.responseLiveData.value?.payload?.msisdn)
        assertEquals(token, viewModel.token)
        assertNotNull(backend.lastCode("5566667777"))
    }
}
