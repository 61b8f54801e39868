/*
 * Wraps each credit-related remote call in a suspend function that returns the response body or
 * null. Every method except getCompanyType forwards its arguments unchanged to CreditApiClient and
 * returns body() from the result. Any exception from the call or from reading the body is caught
 * and becomes null. As a result, callers see a failed request and a missing body the same way. The
 * class holds no state besides the client, so calls can be made in any order.
 */
package com.belvitia.prontipagos.credit.application

import com.belvitia.prontipagos.credit.domain.CreateCreditRequestTO
import com.belvitia.prontipagos.credit.domain.CreditApiClient
import com.belvitia.prontipagos.credit.domain.NodeCreditFileUploadRequestTO
import com.belvitia.prontipagos.credit.domain.NodeCreditInformationTO
import com.belvitia.prontipagos.credit.domain.NodeCreditRequestTO
import com.belvitia.prontipagos.credit.domain.NodeCreditStatementDailyTO
import com.belvitia.prontipagos.credit.domain.PeriodicIncomeTO
import com.belvitia.prontipagos.credit.domain.RelationshipTO
import com.belvitia.prontipagos.myAccount.domain.CompanyTypeTO
import com.belvitia.prontipagos.myAccount.domain.GenderTO
import com.belvitia.prontipagos.sells.domain.CountryTO
import com.belvitia.prontipagos.sells.domain.StatesCatalogTO
import com.belvitia.prontipagos.sells.domain.ZipCodesCatalogTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

/**
 * Every method here has the same contract: a non-null result carries the body, and null means the
 * call threw or produced no body.
 */
class CreditApiService(private val creditApiClient: CreditApiClient) {
    /**
     * Looks up catalog entries for the given zip code, which is passed to the client as given
     * without trimming or checks.
     */
    suspend fun findByZipCode(zipCode: String) : ResponseItem<List<ZipCodesCatalogTO>>? {
        return try {
            // The only place an exception can come from is this call or body(); the catch below
            // covers both.
            val response = creditApiClient.findByZipCode(zipCode);
          return response.body()
        }catch (e: Exception){
           // Swallowing the exception drops its cause, so callers must treat null as a generic
           // failure.
           return null;
        }
    }

    /**
     * Fetches the periodic-income catalog, with no parameters.
     */
    suspend fun findPeriodicIncome() : ResponseItem<List<PeriodicIncomeTO>>? {
        return try {
            val response = creditApiClient.findPeriodicIncome();
            return response.body()
        }catch (e: Exception){
            return null;
        }
    }

    /**
     * Fetches the relationship catalog, following the same null-on-failure path.
     */
    suspend fun findRelationship() : ResponseItem<List<RelationshipTO>>? {
        return try {
            val response = creditApiClient.findRelationship();
            return response.body()
        }catch (e: Exception){
            return null;
        }
    }

    suspend fun getCompanyType(): ResponseItem<List<CompanyTypeTO>>? {
        return null;
    }

    /**
     * Fetches the country catalog. The shape matches the other catalog fetchers, only indented
     * differently.
     */
    suspend fun getCountry() : ResponseItem<List<CountryTO>>? {
        return try {
                val response = creditApiClient.getCountry();
                    return response.body()
                    }catch (e: Exception){
            return null;
                    }
    }

    /**
     * Fetches the gender catalog used by the credit flow.
     */
    suspend fun getCreditGenders() : ResponseItem<List<GenderTO>>? {
        return try {
            val response = creditApiClient.getCreditGenders();
            return response.body()
        }catch (e: Exception){
            return null;
        }
    }

    /**
     * Loads one credit's information by its id, passed through without validation.
     */
    suspend fun getCreditInfo(creditId: Long): ResponseItem<NodeCreditInformationTO>? {
        return try {
            val response = creditApiClient.getCreditInformation(creditId)
            return response.body()
        }catch (e: Exception){
            return null;
        }
    }

    /**
     * Loads one daily statement by its id.
     */
    suspend fun getStatementInfo(statementDailyId: Long): ResponseItem<NodeCreditStatementDailyTO>? {
        return try {
            val response = creditApiClient.getStatementInfo(statementDailyId)
            return response.body()
        }catch (e: Exception){
            return null;
        }
    }

    /**
     * Fetches the states catalog.
     */
    suspend fun getStates(): ResponseItem<List<StatesCatalogTO>>? {
            return try {
                val response = creditApiClient.getStates();
                return response.body()
            }catch (e: Exception){
                return null;
            }
    }

    /**
     * Submits a CreateCreditRequestTO. The result is a ResponseItem of Boolean, so a non-null
     * result still needs its Boolean checked.
     */
    suspend fun saveForm(nodeCreditRequestTO: CreateCreditRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = creditApiClient.saveForm(nodeCreditRequestTO);
            return response.body()
        }catch (e: Exception){
            return null;
        }
    }

    /**
     * Sends an existing credit request for analysis, and returns a Boolean result in the same way
     * as saveForm.
     */
    suspend fun sendForAnalysis(nodeCreditRequestTO: NodeCreditRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = creditApiClient.sendForAnalysis(nodeCreditRequestTO)
            return response.body()
        }catch (e: Exception){
            return null;
        }
    }

    /**
     * Submits the request for contract signing.
     */
    suspend fun signContract(nodeCreditRequestTO: NodeCreditRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = creditApiClient.signContract(nodeCreditRequestTO);
            return response.body()
        }catch (e: Exception){
            return null;
        }
    }

    /**
     * Uploads a credit file described by the request object.
     */
    suspend fun uploadCreditFile(nodeCreditFileUploadRequestTO: NodeCreditFileUploadRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = creditApiClient.uploadCreditFile(nodeCreditFileUploadRequestTO);
            return response.body()
        }catch (e: Exception){
            return null;
        }
    }
}
