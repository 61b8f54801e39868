package com.belvitia.prontipagos.bankAccounts.domain

internal data class BankDetails(
    val name: String,
    val clabe: String,
    val account: String,
    val id: Int
) {
    // El titular es el mismo para todas las cuentas y también entra en el hash.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + clabe.hashCode()
        result = 31 * result + account.hashCode()
        // The constant term shifts every hash by the same amount, so it never separates two
        // instances.
        return 31 * result + "Empresa Ficticia Ltda".hashCode()
    }

    /**
     * The output includes the full clabe and account values.
     */
    override fun toString(): String {
        return "BankDetails(id=$id, name=$name, clabe=$clabe, account=$account, owner=Empresa Ficticia Ltda)"
    }
}
