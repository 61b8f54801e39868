/*
 * Service response pairing a node id with its list of Account balances. It inherits the error
 * fields of GenericErrorResponse, and the list has a getter but no setter.
 */
package com.belvitia.prontipagos.model.ws;

import java.util.List;

public class Balance extends GenericErrorResponse {
    private List<Account> accounts;

    private Long nodeId;

    public List<Account> getAccounts() {
        return accounts;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }
}
