package com.belvitia.prontipagos.credit.infrastructure

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import com.belvitia.prontipagos.R
import java.math.BigDecimal

/**
 * One listener class serves several views, and the selector passed at construction decides which
 * action a click runs.
 */
class AdvanceBalanceFormClickListener2(
    val fragment: AdvanceBalanceFormFragment,
    val selector: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        // Any selector outside 0 to 7, including negatives, falls through to else and hides
        // binding.b.
        when (selector) {
            0 -> {
                fragment.binding.K.isVisible = true
                return
            }
            1 -> {
                fragment.binding.K.isVisible = false
                return
            }
            2 -> {
                // Fields are checked in a fixed order, and the first blank one gets focus and an
                // error before the click returns. Reordering these checks changes which field the
                // user is sent to first.
                if (fragment.binding.y.text.isNullOrBlank()) {
                    fragment.binding.y.requestFocus()
                    fragment.binding.y.error = "LLene el campo"
                    return
                } else if (fragment.binding.p.text.isNullOrBlank()) {
                    fragment.binding.p.requestFocus()
                    fragment.binding.p.error = "LLene el campo"
                    return
                } else if (fragment.binding.f.text.isNullOrBlank()) {
                    fragment.binding.f.requestFocus()
                    fragment.binding.f.error = "Ingrese su fecha de nacimiento"
                    return
                } else if (fragment.binding.x.text.isNullOrBlank()) {
                    fragment.binding.x.requestFocus()
                    fragment.binding.x.error = "Elija una opción"
                    return
                } else if (fragment.binding.g.text.isNullOrBlank()) {
                    fragment.binding.g.requestFocus()
                    fragment.binding.g.error = "Elija una opción"
                    return
                } else if (fragment.binding.q.text.isNullOrBlank()) {
                    fragment.binding.q.requestFocus()
                    fragment.binding.q.error = "Elija una opción"
                    return
                } else if (fragment.binding.m.text.isNullOrBlank()) {
                    fragment.binding.m.requestFocus()
                    fragment.binding.m.error = "LLene el campo"
                    return
                } else if (fragment.binding.D.text.isNullOrBlank()) {
                    fragment.binding.D.requestFocus()
                    fragment.binding.D.error = "LLene el campo"
                    return
                } else if (fragment.binding.j.text.isNullOrBlank()) {
                    fragment.binding.j.requestFocus()
                    fragment.binding.j.error = "LLene el campo"
                    return
                } else if (fragment.binding.u.text.isNullOrBlank()) {
                    fragment.binding.u.requestFocus()
                    fragment.binding.u.error = "LLene el campo"
                    return
                } else if (fragment.binding.G.text.isNullOrBlank()) {
                    fragment.binding.G.requestFocus()
                    fragment.binding.G.error = "LLene el campo"
                    return
                } else if (fragment.binding.o.text.isNullOrBlank()) {
                    fragment.binding.o.requestFocus()
                    fragment.binding.o.error = "LLene el campo"
                    return
                } else if (fragment.binding.B.text.isNullOrBlank()) {
                    fragment.binding.B.requestFocus()
                    fragment.binding.B.error = "LLene el campo"
                    return
                } else if (fragment.binding.F.text.isNullOrBlank()) {
                    fragment.binding.F.requestFocus()
                    fragment.binding.F.error = "LLene el campo"
                    return
                } else if (fragment.binding.H.text.isNullOrBlank()) {
                    fragment.binding.H.requestFocus()
                    fragment.binding.H.error = "Elija una opción"
                    return
                } else if (fragment.binding.z.text.isNullOrBlank()) {
                    fragment.binding.z.requestFocus()
                    fragment.binding.z.error = "LLene el campo"
                    return
                }
                // Bank account and income source are only required when the loan type is not 1
                if (fragment.viewModel.value.loanType != 1L) {
                    if (fragment.binding.k.text.isNullOrBlank()) {
                        fragment.binding.k.requestFocus()
                        fragment.binding.k.error = "LLene el campo"
                        return
                    } else if (fragment.binding.C.text.isNullOrBlank()) {
                        fragment.binding.C.requestFocus()
                        fragment.binding.C.error = "LLene el campo"
                        return
                    } else if (fragment.binding.C.text.toString() !=
                        fragment.binding.k.text.toString()
                    ) {
                        fragment.binding.C.requestFocus()
                        fragment.binding.C.error = "Clabes Distintas"
                        return
                    } else if (fragment.binding.r.text.isNullOrBlank()) {
                        fragment.binding.r.requestFocus()
                        fragment.binding.r.error = "ELija una opción"
                        return
                    }
                }
                // Each checked box makes its own pair of fields required. Unchecked boxes leave
                // those fields unchecked, and their text is still copied below, possibly as an
                // empty string.
                if (fragment.binding.J.isChecked) {
                    if (fragment.binding.n.text.isNullOrBlank()) {
                        fragment.binding.n.requestFocus()
                        fragment.binding.n.error = "LLene el campo"
                        return
                    } else if (fragment.binding.l.text.isNullOrBlank()) {
                        fragment.binding.l.requestFocus()
                        fragment.binding.l.error = "LLene el campo"
                        return
                    }
                }
                if (fragment.binding.M.isChecked) {
                    if (fragment.binding.v.text.isNullOrBlank()) {
                        fragment.binding.v.requestFocus()
                        fragment.binding.v.error = "LLene el campo"
                        return
                    } else if (fragment.binding.w.text.isNullOrBlank()) {
                        fragment.binding.w.requestFocus()
                        fragment.binding.w.error = "LLene el campo"
                        return
                    }
                }
                if (fragment.binding.d.isChecked) {
                    if (fragment.binding.h.text.isNullOrBlank()) {
                        fragment.binding.h.requestFocus()
                        fragment.binding.h.error = "LLene el campo"
                        return
                    } else if (fragment.binding.i.text.isNullOrBlank()) {
                        fragment.binding.i.requestFocus()
                        fragment.binding.i.error = "LLene el campo"
                        return
                    }
                }
                // The result is null when nodeCreditInformation or its nodeCreditTO is null. In
                // that case nothing is posted, but the navigation below still runs.
                val nodeCreditTO = fragment.nodeCreditInformation?.nodeCreditTO?.copy(
                    curp = fragment.binding.y.text.toString(),
                    rfc = fragment.binding.p.text.toString(),
                    birthState = fragment.binding.E.text.toString(),
                    birthDate = fragment.binding.f.text.toString(),
                    birthCountry = fragment.countries?.firstOrNull { it.nationality == fragment.binding.x.text.toString() },
                    addressState = fragment.states?.firstOrNull {
                        it.name == fragment.binding.g.text.toString()
                    },
                    gender = fragment.listOfGenders?.firstOrNull { it.name == fragment.binding.q.text.toString() },
                    houseType = fragment.binding.m.text.toString(),
                    relationDate = fragment.binding.D.text.toString(),
                    curpExpirationDate = fragment.binding.j.text.toString().toLongOrNull(),
                    clabeExpirationDate = if (fragment.binding.A.text.isNullOrBlank()) {
                        null
                    } else {
                        // binding.A is never validated. Non-blank text that is not a plain integer
                        // makes toLong throw NumberFormatException.
                        fragment.binding.A.text.toString().toLong()
                    },
                    cellphoneNumber = fragment.binding.u.text.toString(),
                    addressStreet = fragment.binding.G.text.toString(),
                    addressExteriorNumber = fragment.binding.o.text.toString(),
                    addressInteriorNumber = fragment.binding.t.text.toString(),
                    addressSuburb = fragment.binding.B.text.toString(),
                    addressZipCode = fragment.listofZipCodes?.firstOrNull {
                        it.township == fragment.binding.z.text.toString()
                    },
                    hasAddressProof = fragment.binding.J.isChecked,
                    hasCellphoneBill = fragment.binding.M.isChecked,
                    hasCurpId = fragment.binding.d.isChecked,
                    bankAccountClabe = fragment.binding.k.text.toString(),
                    sourceIncome = fragment.listOfPeriodicIncomes?.firstOrNull {
                        it.description == fragment.binding.r.text.toString()
                    },
                    sourceIncomePeriod = fragment.binding.n.text.toString(),
                    sourceIncomeValue = if (fragment.binding.l.text.isNullOrBlank()) {
                        null
                    } else {
                        // BigDecimal accepts plain decimal text such as "1500.50" and throws
                        // NumberFormatException on text like "1,500".
                        BigDecimal(fragment.binding.l.text.toString())
                    },
                    hasCellphoneBillNumber = fragment.binding.v.text.toString(),
                    hasCellphoneBillCompanyName = fragment.binding.w.text.toString(),
                    hasCurpIdValue = fragment.binding.h.text.toString(),
                    hasCurpTypeValue = fragment.binding.i.text.toString()
                )
                if (nodeCreditTO != null) {
                    // The non-null copy above implies nodeCreditInformation was non-null when it
                    // was read.
                    fragment.nodeCreditInformation!!.copy(nodeCreditTO = nodeCreditTO).let {
                        // postValue hands the value to the main thread later. If it is called
                        // again before that dispatch, only the last value is delivered.
                        fragment.viewModel.value.statusLiveData.postValue(it)
                    }
                }
                // No transaction runs when the fragment is not attached to an activity.
                fragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
                    setReorderingAllowed(true)
                    // Adding the transaction to the back stack lets Back return to this form.
                    addToBackStack(null)
                    // The four animations are, in order, enter, exit, pop-enter and pop-exit.
                    setCustomAnimations(
                        R.anim.flow_nav_next_in,
                        R.anim.flow_nav_next_out,
                        R.anim.flow_nav_previous_in,
                        R.anim.flow_nav_previous_out
                    )
                    replace(
                        R.id.f_ProntiPagos,
                        AdvanceBalanceFormBussinessFragment::class.java,
                        null
                    )
                    // commit runs asynchronously. It throws IllegalStateException if called after
                    // the activity has saved its state.
                    commit()
                }
            }
            3 -> {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.gob.mx/curp/")
                )
                fragment.startActivity(browserIntent)
            }
            4 -> {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.sat.gob.mx/aplicacion/31274/consulta-tu-clave-de-rfc-mediante-curp")
                )
                fragment.startActivity(browserIntent)
            }
            5 -> fragment.binding.e.isVisible = true
            6 -> fragment.binding.e.isVisible = false
            7 -> fragment.binding.b.isVisible = true
            else -> fragment.binding.b.isVisible = false
        }
    }
}
