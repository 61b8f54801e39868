/*
 * Catalog entry for one postal code, extending DTO, that holds the code, a township name and type,
 * and a reference to its towns catalog entry. Values are only stored and returned, and every field
 * starts as null.
 */
package com.belvitia.prontipagos.model.ws;

public class ZipCodesCatalogTO extends DTO {
    private Long id;

    /**
     * Kept as a String, unlike the numeric phone fields elsewhere, so leading zeros in the code
     * survive.
     */
    private String zipCode;

    private String township;

    private String typeTownship;

    /**
     * Parent towns catalog entry, held by reference; toString prints it through TownsCatalogTO's
     * own toString.
     */
    private TownsCatalogTO townsCatalogTO;

    public Long getId() {
        return id;
    }

    public TownsCatalogTO getTownsCatalogTO() {
        return townsCatalogTO;
    }

    public String getTownship() {
        return township;
    }

    public String getTypeTownship() {
        return typeTownship;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTownsCatalogTO(TownsCatalogTO townsCatalogTO) {
        this.townsCatalogTO = townsCatalogTO;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public void setTypeTownship(String typeTownship) {
        this.typeTownship = typeTownship;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        // Quotes the three string fields, and null values print as null.
        return "ZipCodesCatalogTO{" +
                "id=" + id +
                ", zipCode='" + zipCode + '\'' +
                ", township='" + township + '\'' +
                ", typeTownship='" + typeTownship + '\'' +
                ", townsCatalogTO=" + townsCatalogTO +
                '}';
    }
}
