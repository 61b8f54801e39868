/*
 * Holds a catalog response envelope that Gson reads by the annotated keys: a code and a
 * description, plus a Data object that carries two lists, one of banks and one of payment types.
 * Each BankTOs wraps a BancoTO with the bank's own fields, and adds two flags, hour and
 * transaction. TypePaymentTOs holds an id and a name. Both entry types also have constructors that
 * build an entry in code and set isControl on it. Their toString methods return only the name, so
 * a list of either can be shown directly as text.
 */
package com.belvitia.prontipagos.model.ws.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogBankVO {

    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private Data data;

    @SerializedName("description")
    private String description;


    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Either list stays null when its key is missing from the JSON, because no empty default is
     * assigned.
     */
    public static class Data{
        @SerializedName("bankTOs")
        private List<BankTOs> bankTOs;

        @SerializedName("typePaymentTOs")
        private List<TypePaymentTOs> typePaymentTOs;

        public List<BankTOs> getBankTOs() {
            return bankTOs;
        }

        public List<TypePaymentTOs> getTypePaymentTOs() {
            return typePaymentTOs;
        }

        public void setBankTOs(List<BankTOs> bankTOs) {
            this.bankTOs = bankTOs;
        }

        public void setTypePaymentTOs(List<TypePaymentTOs> typePaymentTOs) {
            this.typePaymentTOs = typePaymentTOs;
        }
    }

    public static class BankTOs {

        @SerializedName("bancoTO")
        private BancoTO bancoTO;
        @SerializedName("hour")
        private boolean hour;
        @SerializedName("transaction")
        private boolean transaction;

        private boolean isControl;

        /**
         * Builds an entry that has only a bank name and sets isControl. hour and transaction keep
         * their false defaults, and the wrapped BancoTO keeps id 0.
         */
        public BankTOs(String nombre) {
            this.bancoTO = new BancoTO(nombre);
            this.isControl = true;
        }

        public BancoTO getBancoTO() {
            return bancoTO;
        }

        public boolean getHour() {
            return hour;
        }

        public boolean getTransaction() {
            return transaction;
        }

        public boolean isControl() {
            return isControl;
        }

        public void setBancoTO(BancoTO bancoTO) {
            this.bancoTO = bancoTO;
        }

        public void setHour(boolean hour) {
            this.hour = hour;
        }

        public void setTransaction(boolean transaction) {
            this.transaction = transaction;
        }

        /**
         * Returns the bank name alone. It throws NullPointerException when bancoTO is null, and it
         * returns null when the name itself was never set.
         */
        @Override
        public String toString() {
            return getBancoTO().getNombre();
        }

    }

    public static class TypePaymentTOs {


        @SerializedName("id")
        private int id;
        /**
         * The annotation binds to the name field below; the blank line between them does not
         * change that.
         */
        @SerializedName("name")

        private String name;

        /**
         * The same rule holds as in BankTOs: this is true only through the two-argument
         * constructor or an explicit isControl key, since there is no setter.
         */
        private boolean isControl;

        public TypePaymentTOs(int id, String tipopago) {
            this.id = id;
            this.name= tipopago;
            this.isControl=true;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }


        public boolean isControl() {
            return isControl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }


        /**
         * Returns the name unchanged, including null when it was never set.
         */
        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * The only constructor takes a name, so code that builds a BancoTO by hand must supply one.
     * activo defaults to false and id to 0 until they are set.
     */
    public static class BancoTO {
        @SerializedName("id")
        private int id;

        @SerializedName("nombre")
        private String nombre;

        @SerializedName("activo")
        private boolean activo;

        /**
         * Timestamps are kept as the raw strings from the JSON, with no date parsing here.
         */
        @SerializedName("creado")
        private String creado;

        @SerializedName("actualizado")
        private String actualizado;

        public BancoTO(String nombre) {
            this.nombre = nombre;
        }

        public boolean getActivo() {
            return activo;
        }

        public String getActualizado() {
            return actualizado;
        }

        public String getCreado() {
            return creado;
        }

        public int getId() {
            return id;
        }

        public String getNombre() {
            return nombre;
        }

        public void setActivo(boolean activo) {
            this.activo = activo;
        }

        public void setActualizado(String actualizado) {
            this.actualizado = actualizado;
        }

        public void setCreado(String creado) {
            this.creado = creado;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNombre(String nombre) {
            this.nombre = nombre;
        }
    }
}
