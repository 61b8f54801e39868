/*
 * Groups a node name with company type, user information and address objects for one profile,
 * using plain accessors and a one-line toString; the class extends DTO.
 */
package com.belvitia.prontipagos.model.ws;

public class MyInformationTO extends DTO {
    private String nodeName;
    private CompanyTypeTO companyTypeTO;
    private UserInformationTO userInformationTO;
    private AddressUserTO addressUserTO;

    /**
     * Leaves all four fields null; callers fill them through the setters.
     */
    public MyInformationTO() {

    }

    public AddressUserTO getAddressUserTO() {
        return addressUserTO;
    }

    public CompanyTypeTO getCompanyTypeTO() {
        return companyTypeTO;
    }

    public String getNodeName() {
        return nodeName;
    }

    public UserInformationTO getUserInformationTO() {
        return userInformationTO;
    }

    public void setAddressUserTO(AddressUserTO addressUserTO) {
        this.addressUserTO = addressUserTO;
    }

    public void setCompanyTypeTO(CompanyTypeTO companyTypeTO) {
        this.companyTypeTO = companyTypeTO;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setUserInformationTO(UserInformationTO userInformationTO) {
        this.userInformationTO = userInformationTO;
    }

    @Override
    public String toString() {
        // Only the node name is quoted; the three nested objects print through their own toString
        // and show as null when unset.
        final StringBuilder sb = new StringBuilder("MyInformationTO{");
        sb.append("nodeName='").append(nodeName).append('\'');
        sb.append(", companyTypeTO=").append(companyTypeTO);
        sb.append(", userInformationTO=").append(userInformationTO);
        sb.append(", addressUserTO=").append(addressUserTO);
        sb.append('}');
        return sb.toString();
    }
}
