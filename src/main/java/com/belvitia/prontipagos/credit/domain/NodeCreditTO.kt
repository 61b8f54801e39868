/*
 * Holds one credit request attached to a node as a flat, immutable record that Gson reads from and
 * writes to JSON, and that Java serialization can carry. Each property is bound to its JSON key by
 * @SerializedName, so Kotlin properties can be renamed freely, but the key strings, including
 * spellings such as mortageCreditInstitute and paymentPeridiocityTO, must stay exactly as the
 * other side sends them. The fields fall into groups: applicant identity and contact data, home
 * address, existing credit cards, mortgages and car loans, business data and address, and
 * contract, status and audit data. Nested catalog objects such as CountryTO and ZipCodesCatalogTO
 * are held as their own types and deserialized with them.
 */
package com.belvitia.prontipagos.credit.domain

import com.belvitia.prontipagos.myAccount.domain.CompanyTypeTO
import com.belvitia.prontipagos.myAccount.domain.GenderTO
import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.sells.domain.CountryTO
import com.belvitia.prontipagos.sells.domain.StatesCatalogTO
import com.belvitia.prontipagos.sells.domain.ZipCodesCatalogTO
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Every property except active is nullable, so a JSON key that is absent leaves that property null
 * rather than failing, while active is a non-null Boolean that Gson sets to false when its key is
 * absent. The class has no no-argument constructor, so Gson creates instances without running the
 * primary constructor, and the null defaults on monthsAtAddress and settlement apply only when
 * code calls the constructor directly. The birthday is kept as a String, while the contract,
 * arrangement and audit timestamps are Date values parsed by whatever date handling Gson is
 * configured with.
 */
data class NodeCreditTO(
    @SerializedName("id") val id: Long?,
    @SerializedName("nodeTO") val nodeTO: NodeTO?,
    @SerializedName("authFolio") val authFolio: Long?,
    @SerializedName("creditAmount") val creditAmount: BigDecimal?,
    @SerializedName("name") val name: String?,
    @SerializedName("lastName1") val lastName1: String?,
    @SerializedName("lastName2") val lastName2: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("mobilePhone") val mobilePhone: Long?,
    @SerializedName("phone") val phone: Long?,
    @SerializedName("email") val email: String?,
    @SerializedName("rfc") val rfc: String?,
    @SerializedName("countryTO") val countryTO: CountryTO?,
    @SerializedName("birthStatesCatalogTO") val birthStatesCatalogTO: StatesCatalogTO?,
    @SerializedName("genderTO") val genderTO: GenderTO?,
    @SerializedName("curp") val curp: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("interiorNumber") val interiorNumber: String?,
    @SerializedName("exteriorNumber") val exteriorNumber: String?,
    @SerializedName("zipCode") val zipCode: String?,
    @SerializedName("zipCodeCatalogTO") val zipCodeCatalogTO: ZipCodesCatalogTO?,
    @SerializedName("creditCard") val creditCard: Boolean?,
    @SerializedName("mortgageCredit") val mortgageCredit: Boolean?,
    @SerializedName("automotiveCredit") val automotiveCredit: Boolean?,
    @SerializedName("lastDigitCreditCard") val lastDigitCreditCard: String?,
    @SerializedName("creditCardAmount") val creditCardAmount: BigDecimal?,
    @SerializedName("mortageCreditInstitute") val mortageCreditInstitute: String?,
    @SerializedName("mortageCreditId") val mortageCreditId: String?,
    @SerializedName("automotiveCreditInstitute") val automotiveCreditInstitute: String?,
    @SerializedName("automotiveCreditId") val automotiveCreditId: String?,
    @SerializedName("businessName") val businessName: String?,
    @SerializedName("companyTypeTO") val companyTypeTO: CompanyTypeTO?,
    @SerializedName("businessAntiquityYears") val businessAntiquityYears: Int?,
    @SerializedName("businessAntiquityMonths") val businessAntiquityMonths: Int?,
    @SerializedName("signedContract") val signedContract: Boolean?,
    @SerializedName("businessStreet") val businessStreet: String?,
    @SerializedName("businessInteriorNumber") val businessInteriorNumber: String?,
    @SerializedName("businessExteriorNumber") val businessExteriorNumber: String?,
    @SerializedName("businessZipCode") val businessZipCode: String?,
    @SerializedName("businessZipCodeCatalogTO") val businessZipCodeCatalogTO: ZipCodesCatalogTO?,
    @SerializedName("aditionalInformation") val aditionalInformation: String?,
    @SerializedName("paymentPeridiocityTO") val paymentPeridiocityTO: PeriodicityTO?,
    @SerializedName("creditStatusTO") val creditStatusTO: CreditStatusTO?,
    @SerializedName("messageTO") val messageTO: MessageTO?,
    @SerializedName("dateContractSigned") val dateContractSigned: Date?,
    @SerializedName("userContractSigned") val userContractSigned: Long?,
    @SerializedName("dateArranged") val dateArranged: Date?,
    @SerializedName("active") val active: Boolean,
    @SerializedName("dateCreated") val dateCreated: Date?,
    @SerializedName("createUser") val createUser: Long?,
    @SerializedName("dateAltered") val dateAltered: Date?,
    @SerializedName("alterUser") val alterUser: Long?,
    @SerializedName("nodeCreditTypeTO") val nodeCreditTypeTO: NodeCreditTypeTO?,
    @SerializedName("standarizedBankCode") val standarizedBankCode: String?,
    @SerializedName("periodicIncome") val periodicIncome: PeriodicIncomeTO?,
    /** Months at the business's address, from the request's business step. */
    @SerializedName("monthsAtAddress") val monthsAtAddress: Int? = null,
    /** The business address's settlement (colonia). */
    @SerializedName("settlement") val settlement: String? = null
): Serializable
