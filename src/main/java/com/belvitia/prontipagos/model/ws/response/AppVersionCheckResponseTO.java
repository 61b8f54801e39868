/*
 * Pairs an AppTO with a mandatoryUpdate flag as the result of an app version check. Callers fill
 * it through the setters and read it back through the getters, and toString prints both values.
 */
package com.belvitia.prontipagos.model.ws.response;

import com.belvitia.prontipagos.login.domain.AppTO;

public class AppVersionCheckResponseTO {

    private AppTO appTO;
    private boolean mandatoryUpdate;

    public AppTO getAppTO() {
        return appTO;
    }

    public boolean isMandatoryUpdate() {
        return mandatoryUpdate;
    }

    public void setAppTO(AppTO appTO) {
        this.appTO = appTO;
    }

    public void setMandatoryUpdate(boolean mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }

    @Override
    public String toString() {
        // A null appTO prints as "null", so a partly filled result still gives a readable string.
        final StringBuffer sb = new StringBuffer("AppVersionCheckResponseTO{");
        sb.append("mandatoryUpdate=").append(mandatoryUpdate);
        sb.append(", appTO=").append(appTO);
        sb.append('}');
        return sb.toString();
    }
}
