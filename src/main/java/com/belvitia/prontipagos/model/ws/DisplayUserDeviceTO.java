/*
 * Holds one user device entry for display: an id, the login time, the sale channel object, a
 * device name and an active flag, filled through setters and read through getters, with toString
 * giving a one-line dump for logs.
 */
package com.belvitia.prontipagos.model.ws;

import com.belvitia.prontipagos.cardPayment.domain.SellChannelTO;

import java.io.Serializable;
import java.util.Date;

public class DisplayUserDeviceTO implements Serializable {
    private Long id;
    private Date loginDate;
    private SellChannelTO sellChannelTO;
    private String deviceName;
    /**
     * A primitive boolean, so a new instance reads false until setActive is called, while the
     * other fields start null.
     */
    private boolean active;

    public DisplayUserDeviceTO() {
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Long getId() {
        return id;
    }

    public Date getLoginDate() {
        return loginDate;
    }

    public SellChannelTO getSellChannelTO() {
        return sellChannelTO;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLoginDate(Date loginDate) {
        this.loginDate = loginDate;
    }

    public void setSellChannelTO(SellChannelTO sellChannelTO) {
        this.sellChannelTO = sellChannelTO;
    }

    @Override
    public String toString() {
        // Device name is wrapped in single quotes while the rest print raw, so a null name shows
        // as 'null' inside the quotes.
        final StringBuffer sb = new StringBuffer("DisplayUserDeviceTO{");
        sb.append("id=").append(id);
        sb.append(", loginDate=").append(loginDate);
        sb.append(", sellChannelTO=").append(sellChannelTO);
        sb.append(", deviceName='").append(deviceName).append('\'');
        sb.append(", active=").append(active);
        sb.append('}');
        return sb.toString();
    }
}
