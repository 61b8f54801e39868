/*
 * Mutable pair that keeps an Android Drawable together with an integer external id, so an image
 * and the number it belongs to can be passed around and updated as one object.
 */
package com.belvitia.prontipagos.model.view;

import android.graphics.drawable.Drawable;

public class DrawableItem {
    private Drawable drawable;
    private int externalId;

    public DrawableItem(int externalId, Drawable drawable) {
        this.externalId = externalId;
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getExternalId() {
        return externalId;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setExternalId(int externalId) {
        this.externalId = externalId;
    }
}
