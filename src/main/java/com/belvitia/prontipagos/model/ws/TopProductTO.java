/*
 * Serializable entry in a list of top products: an id, the wrapped Product, a sort value, an
 * active flag and an image URL string.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

/**
 * To productos Top
 */
public class TopProductTO implements Serializable {


    private Long id;
    private Product productTO;
    /**
     * Boxed Integer, null until set; unboxing an unset sort to int would throw
     * NullPointerException.
     */
    private Integer sort;
    private Boolean active;
    private String imgUrl;

    /**
     * Returns a Boolean that can be null; testing it directly in an if unboxes it and throws
     * NullPointerException when unset.
     */
    public Boolean getActive() {
        return active;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Product getProductTO() {
        return productTO;
    }

    public Integer getSort() {
        return sort;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setProductTO(Product productTO) {
        this.productTO = productTO;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TopProductTO{");
        sb.append("id=").append(id);
        sb.append(", productTO=").append(productTO);
        sb.append(", sort=").append(sort);
        sb.append(", active=").append(active);
        sb.append(", imgUrl='").append(imgUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
