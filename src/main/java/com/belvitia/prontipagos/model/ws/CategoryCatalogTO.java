/*
 * One node of a recursive category tree. Each category carries display data (name, description,
 * color, image), a visibility flag, its Product entries and child categories of the same type, so
 * a catalog of any depth is one object graph. Accessors are plain getters and setters, and lists
 * are stored and returned as the same references, with no copy.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;
import java.util.List;

public class CategoryCatalogTO implements Serializable {
    /**
     * The list holds this same type, so categories can nest to any depth.
     */
    private List<CategoryCatalogTO> childs;

    private String color;

    private String description;

    private Long id;

    private String image;

    private String name;

    private List<Product> productsCatalogWSTOs;

    private String selectProduct;

    /**
     * Primitive boolean, so a category reads as not visible until set.
     */
    private boolean visible;

    public List<CategoryCatalogTO> getChilds() {
        return childs;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public List<Product> getProductsCatalogWSTOs() {
        return productsCatalogWSTOs;
    }

    public String getSelectProduct() {
        return selectProduct;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setChilds(List<CategoryCatalogTO> childs) {
        this.childs = childs;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductsCatalogWSTOs(List<Product> productsCatalogWSTOs) {
        this.productsCatalogWSTOs = productsCatalogWSTOs;
    }

    public void setSelectProduct(String selectProduct) {
        this.selectProduct = selectProduct;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Recurses into productsCatalogWSTOs and childs through their own toString, so the output
     * grows with the whole subtree below this category.
     */
    @Override
    public String toString() {
        return "CategoryCatalogTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", color='" + color + '\'' +
                ", image='" + image + '\'' +
                ", visible=" + visible +
                ", productsCatalogWSTOs=" + productsCatalogWSTOs +
                ", selectProduct='" + selectProduct + '\'' +
                ", childs=" + childs +
                '}';
    }
}
