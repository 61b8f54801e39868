/*
 * Describes an advertisement as parsed from a service response: title, text, images, link, an
 * active window given by start and end dates, and audit fields. Its page and type arrive as nested
 * JSON objects, parsed into the static classes PageId and TypeId. A client-side flag,
 * isImageChargeRecycler, sits beside the service fields. All three classes are Serializable and
 * build toString by reflection, so a whole ad can be passed between components or logged without
 * hand-written code.
 */
package com.belvitia.prontipagos.model.ws;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AdvertisementVO implements Serializable {

    @SerializedName("active")
    private boolean active;

    /**
     * In this class alterUser is a String, while in PageId and TypeId it is an int.
     */
    @SerializedName("alterUser")
    private String alterUser;

    @SerializedName("contents")
    private String contents;

    /**
     * Primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("createUser")
    private int createUser;

    /**
     * The date fields are boxed Longs, so an absent key stays null rather than 0.
     */
    @SerializedName("dateAltered")
    private Long dateAltered;

    @SerializedName("dateCreated")
    private Long dateCreated;

    @SerializedName("endDate")
    private Long endDate;

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    /**
     * Parsed from a nested JSON object into the static PageId class below; it stays null when the
     * key is absent.
     */
    @SerializedName("pageId")
    private PageId pageId;

    @SerializedName("secondaryImage")
    private String secondaryImage;

    @SerializedName("startDate")
    private Long startDate;

    @SerializedName("text")
    private String text;

    @SerializedName("title")
    private String title;

    @SerializedName("typeId")
    private TypeId typeId;

    private boolean isImageChargeRecycler;

    /**
     * getActive and isActive read the same field, so the two always agree.
     */
    public boolean getActive() {
        return this.active;
    }

    public String getAlterUser() {
        return this.alterUser;
    }

    public String getContents() {
        return this.contents;
    }

    public int getCreateUser() {
        return this.createUser;
    }

    public Long getDateAltered() {
        return this.dateAltered;
    }

    public Long getDateCreated() {
        return this.dateCreated;
    }

    public Long getEndDate() {
        return this.endDate;
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getLink() {
        return this.link;
    }

    public PageId getPageId() {
        return this.pageId;
    }

    public String getSecondaryImage() {
        return this.secondaryImage;
    }

    public Long getStartDate() {
        return this.startDate;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public TypeId getTypeId() {
        return typeId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isImageChargeRecycler() {
        return isImageChargeRecycler;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAlterUser(String alterUser) {
        this.alterUser = alterUser;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setDateAltered(Long dateAltered) {
        this.dateAltered = dateAltered;
    }

    public void setDateCreated(Long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The parameter name differs from the field, so the plain assignment targets the field without
     * a this prefix.
     */
    public void setImageChargeRecycler(boolean imageChargeRecycler) {
        isImageChargeRecycler = imageChargeRecycler;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPageId(PageId pageId) {
        this.pageId = pageId;
    }

    public void setSecondaryImage(String secondaryImage) {
        this.secondaryImage = secondaryImage;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(TypeId typeId) {
        this.typeId = typeId;
    }

    /**
     * ReflectionToStringBuilder lists every non-static, non-transient field by reflection in
     * DEFAULT_STYLE, as ClassName@hash[field=value,...]. New fields therefore show up without
     * editing this method, and pageId and typeId print through their own reflective toString.
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }

    /**
     * Static nested class, so an instance holds no reference to an enclosing AdvertisementVO. It
     * must stay Serializable because the outer class serializes its pageId field.
     */
    public static class PageId implements Serializable {

        @SerializedName("active")
        private boolean active;

        /**
         * Unlike the outer class, alterUser and createUser are both ints here, and both default to
         * 0 when absent.
         */
        @SerializedName("alterUser")
        private int alterUser;

        @SerializedName("createUser")
        private int createUser;

        @SerializedName("dateAltered")
        private Long dateAltered;

        @SerializedName("dateCreated")
        private Long dateCreated;

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        /**
         * getActive and isActive are two readers of the same flag.
         */
        public boolean getActive() {
            return this.active;
        }

        public int getAlterUser() {
            return this.alterUser;
        }

        public int getCreateUser() {
            return this.createUser;
        }

        public Long getDateAltered() {
            return this.dateAltered;
        }

        public Long getDateCreated() {
            return this.dateCreated;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setAlterUser(int alterUser) {
            this.alterUser = alterUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setDateAltered(Long dateAltered) {
            this.dateAltered = dateAltered;
        }

        public void setDateCreated(Long dateCreated) {
            this.dateCreated = dateCreated;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
        }
    }

    /**
     * Has the same fields and JSON keys as PageId but is a separate type, so the two cannot be
     * swapped by mistake at compile time. It must also stay Serializable for the outer typeId
     * field.
     */
    public static class TypeId implements Serializable {

        @SerializedName("active")
        private boolean active;

        @SerializedName("alterUser")
        private int alterUser;

        @SerializedName("createUser")
        private int createUser;

        @SerializedName("dateAltered")
        private Long dateAltered;

        @SerializedName("dateCreated")
        private Long dateCreated;

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        public boolean getActive() {
            return this.active;
        }

        public int getAlterUser() {
            return this.alterUser;
        }

        public int getCreateUser() {
            return this.createUser;
        }

        public Long getDateAltered() {
            return this.dateAltered;
        }

        public Long getDateCreated() {
            return this.dateCreated;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setAlterUser(int alterUser) {
            this.alterUser = alterUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setDateAltered(Long dateAltered) {
            this.dateAltered = dateAltered;
        }

        public void setDateCreated(Long dateCreated) {
            this.dateCreated = dateCreated;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
        }
    }
}
