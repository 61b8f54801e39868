/*
 * Mutable record of a company type: its id, name and active flag, and the ids of the users who
 * created and last altered it. It extends DTO, and its getters and setters do no checks.
 */
package com.belvitia.prontipagos.model.ws;

public class CompanyTypeTO extends DTO {
    private boolean active;

    /**
     * createUser is a primitive long, so it defaults to 0 and is never null, while alterUser is a
     * boxed Long that stays null until set.
     */
    private long createUser;

    private Long alterUser;

    private Long id;

    private String name;

    public Long getAlterUser() {
        return alterUser;
    }

    public long getCreateUser() {
        return createUser;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public void setCreateUser(long createUser) {
        this.createUser = createUser;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CompanyTypeTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", active=" + active +
                ", createUser=" + createUser +
                ", alterUser=" + alterUser +
                '}';
    }
}
