/*
 * Describes one node status record: id, name, description and audit data for creation and last
 * change, exposed through plain getters and setters with a one-line toString.
 */
package com.belvitia.prontipagos.model.ws;

import java.util.Date;

public class NodeStatusTO extends DTO {
    private Long id;
    private String name;
    private String description;
    private Date dateCreated;
    /**
     * dateAltered, like dateCreated, is stored and returned as the same Date object, not a copy.
     */
    private Date dateAltered;
    /**
     * createUser is a primitive long and reads 0 until set, whereas alterUser is a boxed Long that
     * stays null, so an unset alterUser is null but an unset createUser cannot be told apart from
     * user 0.
     */
    private long createUser;
    private Long alterUser;


    public NodeStatusTO(){

    }

    public Long getAlterUser() {
        return alterUser;
    }

    public long getCreateUser() {
        return createUser;
    }

    public Date getDateAltered() {
        return dateAltered;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAlterUser(Long alterUser) {
        this.alterUser = alterUser;
    }

    public void setCreateUser(long createUser) {
        this.createUser = createUser;
    }

    public void setDateAltered(Date dateAltered) {
        this.dateAltered = dateAltered;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Name and description are quoted; ids, users and dates print raw, the dates in the
        // default Date format.
        final StringBuilder sb = new StringBuilder("NodeStatusTO{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", dateCreated=").append(dateCreated);
        sb.append(", dateAltered=").append(dateAltered);
        sb.append(", createUser=").append(createUser);
        sb.append(", alterUser=").append(alterUser);
        sb.append('}');
        return sb.toString();
    }
}
