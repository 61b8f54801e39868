/*
 * Mutable holder for a user's postal address: street, interior and exterior numbers, neighborhood,
 * town, state and zip code. It also carries an active flag, the ids of the users who created and
 * last changed the record, and links to a NodeTO and a ZipCodesCatalogTO. Every accessor is a
 * plain getter or setter with no checks, so null and empty strings pass through unchanged.
 * toString prints the linked objects through their own toString.
 */
package com.belvitia.prontipagos.model.ws;

public class AddressUserTO extends DTO {

    /**
     * Boxed Long that stays null until an id is set.
     */
    private Long id;
    private String street;
    private String interiorNumber;
    private String exteriorNumber;
    private String neighborhood;
    private String town;
    private String state;
    /**
     * The zip code is kept as free text beside zipCodesCatalogTO, and nothing in this class keeps
     * the two consistent.
     */
    private String zipCode;
    /**
     * Primitive boolean, so it reads false until set.
     */
    private boolean active;
    /**
     * createUser and alterUser are boxed Longs holding user ids, and either may be null.
     */
    private Long createUser;
    private Long alterUser;
    private NodeTO nodeTO;
    private ZipCodesCatalogTO zipCodesCatalogTO;

    public Long getAlterUser() {
        return alterUser;
    }

    public Long getCreateUser() {
        return createUser;
    }

    public String getExteriorNumber() {
        return exteriorNumber;
    }

    public Long getId() {
        return id;
    }

    public String getInteriorNumber() {
        return interiorNumber;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public NodeTO getNodeTO() {
        return nodeTO;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getTown() {
        return town;
    }

    public String getZipCode() {
        return zipCode;
    }

    public ZipCodesCatalogTO getZipCodesCatalogTO() {
        return zipCodesCatalogTO;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAlterUser(Long alterUser) {
        this.alterUser = alterUser;
    }

    public void setCreateUser(Long createUser) {
        this.createUser = createUser;
    }

    public void setExteriorNumber(String exteriorNumber) {
        this.exteriorNumber = exteriorNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInteriorNumber(String interiorNumber) {
        this.interiorNumber = interiorNumber;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setNodeTO(NodeTO nodeTO) {
        this.nodeTO = nodeTO;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setZipCodesCatalogTO(ZipCodesCatalogTO zipCodesCatalogTO) {
        this.zipCodesCatalogTO = zipCodesCatalogTO;
    }

    /**
     * String fields are quoted, so an empty value shows as '' and an unset one as 'null', which
     * tells the two apart in logs.
     */
    @Override
    public String toString() {
        return "AddressUserTO{" +
                "id=" + id +
                ", street='" + street + '\'' +
                ", interiorNumber='" + interiorNumber + '\'' +
                ", exteriorNumber='" + exteriorNumber + '\'' +
                ", neighborhood='" + neighborhood + '\'' +
                ", town='" + town + '\'' +
                ", state='" + state + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", active=" + active +
                ", createUser=" + createUser +
                ", alterUser=" + alterUser +
                ", nodeTO=" + nodeTO +
                ", zipCodesCatalogTO=" + zipCodesCatalogTO +
                '}';
    }
}
