/*
 * Shows preregistered users in a RecyclerView, one row per UserTO with its phone number, role
 * description and an active or inactive status button. Odd positions get a tinted background and
 * even positions a transparent one, which gives the list stripes. Each row's update area and
 * restore area get a UserClickListener that wraps the matching callback and the row's user,
 * passing 0 and 1 respectively as the last argument.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.referenced.domain.UserTO

class UserPreregistrationAdapter(
    private val users: List<UserTO>,
    private val updateCallback: (UserTO) -> Unit,
    private val restoreCallback: (UserTO) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_preregistration_item, parent, false)
        return UserPreregistrationViewHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as UserPreregistrationViewHolder)
        val user = users[position]

        // Positions 1, 3 and 5 are tinted, while 0, 2 and 4 are transparent. Both branches set a
        // color so that recycled holders do not keep the previous stripe.
        if (position % 2 !=0) viewHolder.binding.llContainer.setBackgroundColor(ContextCompat.getColor(viewHolder.binding.llContainer.context, R.color.users_pre_registration_item))
        else viewHolder.binding.llContainer.setBackgroundColor(Color.TRANSPARENT)
        // A null msisdn shows as empty text.
        viewHolder.binding.tvMsisdn.text = (user.msisdn ?: "").toString()
        viewHolder.binding.tvRole.text = user.roleTO?.description ?: ""
        // Only an explicit true counts as active; null and false show "Inactivo".
        if (user.active == true) {
            viewHolder.binding.btnStatus.apply {
                text = "Activo"
                setBackgroundColor(ContextCompat.getColor(context, R.color.green))
            }
        } else viewHolder.binding.btnStatus.text = "Inactivo"

        // The listeners are rebuilt on every bind, so a recycled holder always acts on the user
        // now at its position.
        viewHolder.binding.llUpdate.setOnClickListener(UserClickListener(updateCallback, user, 0))
        viewHolder.binding.llRestore.setOnClickListener(UserClickListener(restoreCallback, user, 1))
    }
}
