/*
 * Pairs a notification id with a status id for a notification update, and implements Serializable
 * with only Long fields.
 */
package com.belvitia.prontipagos.model.ws.request;

import java.io.Serializable;

public class RequestNotificationTO  implements Serializable {

        /**
         * Both ids are boxed Longs, so unset values stay null rather than 0.
         */
        private Long notificationId;
        private Long notificationStatusId;

    public Long getNotificationId() {
        return notificationId;
    }

    public Long getNotificationStatusId() {
        return notificationStatusId;
    }

    public void setNotificationId(Long notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationStatusId(Long notificationStatusId) {
        this.notificationStatusId = notificationStatusId;
    }

    @Override
    public String toString() {
        // Prints both ids in one line, with null for any id that was never set.
        return "RequestNotificationTO{" +
                "notificationId=" + notificationId +
                ", notificationStatusId=" + notificationStatusId +
                '}';
    }
}
