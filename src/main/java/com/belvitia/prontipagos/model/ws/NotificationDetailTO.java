/*
 * Links one notification to one node by id, with the notification's status and an active flag,
 * through plain accessors and a one-line toString.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies the default no-argument one and every field starts
 * null or false.
 */
public class NotificationDetailTO implements Serializable {
    private Long id;
    private NotificationTO notificationTO;
    /**
     * The node is kept as a bare Long id, while the notification and its status are kept as full
     * objects.
     */
    private Long nodeId;
    private NotificationStatusTO notificationStatusTO;
    private boolean active;

    public Long getId() {
        return id;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public NotificationStatusTO getNotificationStatusTO() {
        return notificationStatusTO;
    }

    public NotificationTO getNotificationTO() {
        return notificationTO;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setNotificationStatusTO(NotificationStatusTO notificationStatusTO) {
        this.notificationStatusTO = notificationStatusTO;
    }

    public void setNotificationTO(NotificationTO notificationTO) {
        this.notificationTO = notificationTO;
    }

    @Override
    public String toString() {
        // The nested notification and status print through their own toString.
        final StringBuilder sb = new StringBuilder("NotificationDetailTO{");
        sb.append("id=").append(id);
        sb.append(", notificationTO=").append(notificationTO);
        sb.append(", nodeId=").append(nodeId);
        sb.append(", notificationStatusTO=").append(notificationStatusTO);
        sb.append(", active=").append(active);
        sb.append('}');
        return sb.toString();
    }
}
