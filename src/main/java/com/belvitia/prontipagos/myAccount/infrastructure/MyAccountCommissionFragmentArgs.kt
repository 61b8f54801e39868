package com.belvitia.prontipagos.myAccount.infrastructure

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.Long
import kotlin.jvm.JvmStatic

/**
 * The commission screen's argument in Safe Args' generated form: the node whose commissions are
 * shown, -1 when none is given.
 */
public data class MyAccountCommissionFragmentArgs(
  public val nodeId: Long = -1L,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MyAccountCommissionFragmentArgs {
      bundle.setClassLoader(MyAccountCommissionFragmentArgs::class.java.classLoader)
      val __nodeId : Long
      if (bundle.containsKey("nodeId")) {
        __nodeId = bundle.getLong("nodeId")
      } else {
        __nodeId = -1L
      }
      return MyAccountCommissionFragmentArgs(__nodeId)
    }
  }
}
