/*
 * Describes a phone carrier: its display name, image and color, country code, sale type, the phone
 * and SIM number lengths, and a priority. Carriers sort by priority, then by name. Static tables
 * map country codes to string resource ids and three carrier ids to activation names. The static
 * block fills these tables once, when the class loads.
 */
package com.belvitia.prontipagos.model.ws;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.belvitia.prontipagos.R;

import java.io.Serializable;

public class Carrier implements Serializable, Comparable<Carrier> {
    /**
     * These are the only carrier ids with an activation name; getActivationName looks them up in
     * ACTIVATION_CARRIER_NAMES.
     */
    private static final int CARRIER_NET_10_ID = 17;
    private static final int CARRIER_SIMPLE_MOBILE_ID = 21;
    private static final int CARRIER_TELCEL_AMERICA_ID = 22;

    public static final int COUNTRY_USA = 0;
    public static final int COUNTRY_MEXICO = 1;
    public static final int COUNTRY_GUATEMALA = 2;
    public static final int COUNTRY_COLOMBIA = 3;
    public static final int COUNTRY_HONDURAS = 4;
    public static final int COUNTRY_EL_SALVADOR = 5;

    public static final int SELL_TYPE_RECHARGE = 0;

    /**
     * Country codes offered for international sales, in the order listed. COUNTRY_USA is left out,
     * and each listed code has a name in INTER_CARRIER_NAME_MAP.
     */
    public static final int[] INTER_CARRIER_POSITIONS = new int[] {
        Carrier.COUNTRY_MEXICO,
        Carrier.COUNTRY_GUATEMALA,
        Carrier.COUNTRY_COLOMBIA,
        Carrier.COUNTRY_HONDURAS,
        Carrier.COUNTRY_EL_SALVADOR
    };

    /**
     * Keys are country codes and values are R.string ids. SparseIntArray.get returns 0 for a code
     * that was never put here, such as COUNTRY_USA.
     */
    public static final SparseIntArray INTER_CARRIER_NAME_MAP = new SparseIntArray();

    private static final SparseArray<String> ACTIVATION_CARRIER_NAMES = new SparseArray<>();

    static {
        INTER_CARRIER_NAME_MAP.put(Carrier.COUNTRY_MEXICO, R.string.title_country_mexico);
        INTER_CARRIER_NAME_MAP.put(Carrier.COUNTRY_GUATEMALA, R.string.title_country_guatemala);
        INTER_CARRIER_NAME_MAP.put(Carrier.COUNTRY_COLOMBIA, R.string.title_country_colombia);
        INTER_CARRIER_NAME_MAP.put(Carrier.COUNTRY_HONDURAS, R.string.title_country_honduras);
        INTER_CARRIER_NAME_MAP.put(Carrier.COUNTRY_EL_SALVADOR, R.string.title_country_el_salvador);

        ACTIVATION_CARRIER_NAMES.put(Carrier.CARRIER_NET_10_ID, "NET10");
        ACTIVATION_CARRIER_NAMES.put(Carrier.CARRIER_TELCEL_AMERICA_ID, "TELCEL");
        ACTIVATION_CARRIER_NAMES.put(Carrier.CARRIER_SIMPLE_MOBILE_ID, "SIMPLE_MOBILE");
    }

    /**
     * Instance fields start at these defaults: zero numbers, empty strings and black, so a carrier
     * built without data still has a non-null name and color.
     */
    private int id = 0;

    private String name = "";

    private String imageUrl = "";

    private int sellType = Carrier.SELL_TYPE_RECHARGE;

    private int country = 0;

    private String color = "#000000";

    private int phoneLength = 0;

    private int simLength = 0;

    private int priority = 0;

    @Override
    public int compareTo(Carrier carrier) {
        // A lower priority sorts first: priorities 1 and 3 give -1. Equal priorities fall back to
        // upper-cased names, so "telcel" and "TELCEL" compare as 0, and "AT&T" sorts before
        // "Telcel" because 'A' comes before 'T'.
        if (this.getPriority() != carrier.getPriority())
            return (this.getPriority() < carrier.getPriority() )? -1 : 1;

        return this.getName().toUpperCase().compareTo(carrier.getName().toUpperCase());
    }

    public String getActivationName() {
        // Returns "" for any id other than 17, 21 or 22, so callers test for an empty string
        // rather than null.
        return ACTIVATION_CARRIER_NAMES.get(this.id, "");
    }

    public String getColor() {
        return color;
    }

    public int getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getPhoneLength() {
        return phoneLength;
    }

    public int getPriority() {
        return priority;
    }

    public int getSellType() {
        return sellType;
    }

    public int getSimLength() {
        return simLength;
    }

    @Override
    public String toString() {
        return "Carrier{" +
                "name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
