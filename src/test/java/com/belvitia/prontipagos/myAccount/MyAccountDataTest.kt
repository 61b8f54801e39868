/*
 * Exercises the account use cases against the backend without any screen. The config swaps in a
 * plain Application, and the session rule supplies the Retrofit client. Before each test the three
 * API services are rebuilt over that Retrofit. Each test then writes through one use case, expects
 * result code 0, and reads back through another use case to see the write. The commission test
 * takes product type 2's commission from the full list, switches its ticket on, and expects type 2
 * to show the ticket while type 1 does not.
 */
package com.belvitia.prontipagos.myAccount

import com.belvitia.prontipagos.AppSession
import android.app.Application
import com.belvitia.prontipagos.myAccount.application.AccountSecurityApiService
import com.belvitia.prontipagos.myAccount.application.CommissionApiService
import com.belvitia.prontipagos.myAccount.application.GetAllCommissionsUseCase
import com.belvitia.prontipagos.myAccount.application.GetMyInfoUseCase
import com.belvitia.prontipagos.myAccount.application.GetNodeCommissionsUseCase
import com.belvitia.prontipagos.myAccount.application.GetUserInfoUseCase
import com.belvitia.prontipagos.myAccount.application.MyInformationApiService
import com.belvitia.prontipagos.myAccount.application.SaveCommissionUseCase
import com.belvitia.prontipagos.myAccount.application.SaveUserInformationUseCase
import com.belvitia.prontipagos.myAccount.application.UpdateNodeNameUseCase
import com.belvitia.prontipagos.myAccount.domain.AccountSecurityApiClient
import com.belvitia.prontipagos.myAccount.domain.CommissionApiClient
import com.belvitia.prontipagos.myAccount.domain.MyInformationApiClient
import com.belvitia.prontipagos.myAccount.domain.ProductTypeComissionSaveRequestTO
import com.belvitia.prontipagos.myAccount.domain.ProductTypeComissionSaveTO
import com.belvitia.prontipagos.myAccount.domain.UpdateNodeNameRequestTO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The personal data, the ticket setting and the node name through the account use cases, signed in as the stand-in's child-node user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyAccountDataTest {
    @get:Rule
    val session = AppSession(signedIn = true)
    /**
     * The services are assigned in setUp before every test; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myInformation: MyInformationApiService
    private lateinit var security: AccountSecurityApiService
    private lateinit var commissions: CommissionApiService

    @Before
    fun setUp() {
        // One Retrofit instance backs all three clients, so they share its configuration.
        val retrofit = session.retrofit()
        myInformation = MyInformationApiService(retrofit.create(MyInformationApiClient::class.java))
        security = AccountSecurityApiService(retrofit.create(AccountSecurityApiClient::class.java))
        commissions = CommissionApiService(retrofit.create(CommissionApiClient::class.java))
    }

    @Test
    fun savedPersonalDataComesBackOnTheNextRead() {
        val read = GetMyInfoUseCase(myInformation)
        // payload!! fails the test on a null response or payload; mine is the current record the
        // save starts from.
        val mine = runBlocking { read.getMyInfo() }!!.payload!!

        // copy keeps every other field of the read record, so only the name, first last name and
        // birthdate change. The birthdate is sent in the same date-time form it is later compared
        // in.
        val saved = runBlocking {
            SaveUserInformationUseCase(myInformation).saveUserInformation(
                mine.copy(name = "Soledad", lastName1 = "Ruiz", birthdate = "1990-05-17 00:00:00")
            )
        }!!

        // Code 0 is the success value that every write in these tests must return before its
        // read-back.
        assertEquals(0, saved.code)
        val again = runBlocking { read.getMyInfo() }!!.payload!!
        assertEquals("Soledad", again.name)
        assertEquals("Ruiz", again.lastName1)
        assertEquals("1990-05-17 00:00:00", again.birthdate)
    }

    @Test
    fun theNewNodeNameIsWhatTheUserDataShows() {
        // Renames the node through the security service. The read-back goes through the user info
        // call, where the name sits on a nested node object that may be null, hence ?.name.
        val result = runBlocking { UpdateNodeNameUseCase(security).updateNodeName(UpdateNodeNameRequestTO("Tienda Sol")) }!!

        assertEquals(0, result.code)
        val user = runBlocking { GetUserInfoUseCase(security).getUserInfo() }!!.payload!!
        assertEquals("Tienda Sol", user.nodeTO?.name)
    }

    @Test
    fun theSavedTicketSettingIsWhatTheNodeCommissionsShow() {
        // Picks the commission whose product type id is 2; first throws NoSuchElementException if
        // the list has none.
        val services = runBlocking { GetAllCommissionsUseCase(commissions).getAllCommissions() }!!.payload!!
            .first { it.productTypeTO.id == 2L }

        val saved = runBlocking {
            // Saves a single entry: that commission's id with its ticket flag set to true.
            SaveCommissionUseCase(commissions).saveCommission(
                ProductTypeComissionSaveRequestTO(arrayListOf(ProductTypeComissionSaveTO(services.id, true)))
            )
        }!!

        assertEquals(0, saved.code)
        // Reads the node's commissions back and finds each product type with null-safe calls
        // through the nested objects.
        val node = runBlocking { GetNodeCommissionsUseCase(commissions).getNodeCommissions() }!!.payload!!
        assertEquals(true, node.first { it.productTypeCommissionTO?.productTypeTO?.id == 2L }.showTicket)
        // Type 1 staying false shows the save did not switch on entries it was not given.
        assertEquals(false, node.first { it.productTypeCommissionTO?.productTypeTO?.id == 1L }.showTicket)
    }
}
