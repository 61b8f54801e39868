/*
 * Ties a NodeTO to a StatusUserRegisterTO from the register domain under its own id, along with a
 * firstDeposit value. It extends DTO, and every field is a boxed number or object reference, so
 * each reads null until set.
 */
package com.belvitia.prontipagos.model.ws;

import com.belvitia.prontipagos.register.domain.StatusUserRegisterTO;

public class ComplementInformationTO extends DTO {
    private Long id;

    private NodeTO nodeTO;

    private StatusUserRegisterTO statusUserRegisterTO;

    private Long firstDeposit;

    public Long getFirstDeposit() {
        return firstDeposit;
    }

    public Long getId() {
        return id;
    }

    public NodeTO getNodeTO() {
        return nodeTO;
    }

    public StatusUserRegisterTO getStatusUserRegisterTO() {
        return statusUserRegisterTO;
    }

    public void setFirstDeposit(Long firstDeposit) {
        this.firstDeposit = firstDeposit;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNodeTO(NodeTO nodeTO) {
        this.nodeTO = nodeTO;
    }

    public void setStatusUserRegisterTO(StatusUserRegisterTO statusUserRegisterTO) {
        this.statusUserRegisterTO = statusUserRegisterTO;
    }

    /**
     * nodeTO and statusUserRegisterTO are printed through their own toString, so the output
     * includes their full contents.
     */
    @Override
    public String toString() {
        return "ComplementInformationTO{" +
                "id=" + id +
                ", nodeTO=" + nodeTO +
                ", statusUserRegisterTO=" + statusUserRegisterTO +
                ", firstDeposit=" + firstDeposit +
                '}';
    }
}
