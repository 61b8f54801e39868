/*
 * Serializable holder for one reference string plus two URLs, one for a bar code and one for a
 * payment receipt. It is filled through setters and read through getters, and toString prints all
 * three values.
 */
package com.belvitia.prontipagos.model.ws;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Product implements Comparable<Product>, Parcelable {

    // COLOR DE RESPALDO EN EL CASO QUE NO REGRESE ALGUNO DEL SERVICIO
    private static final String COLOR_TEST = "#006096";


    private double amount;
    private String color;
    private String description;
    private String features;
    /**
     * fee and price are boxed Doubles while amount is a primitive. writeToParcel unboxes price and
     * upperLimit directly, so those must not be null when parceling, and a null fee is written as
     * 0.
     */
    private Double fee;
    private boolean fixedFee;
    /**
     * Stays null after the no-argument constructor, yet writeToParcel unboxes it with writeLong,
     * so it must be set before the instance is parceled.
     */
    private Long id;
    private String image;
    private String info;
    private boolean isTae;
    private String label;
    private String name;
    private Double price;
    private Long upperLimit;
    private String url;
    private String sku;
    private List<Reference> references;
    private boolean visible;
    private String urlExample;
    private Product productBalanceTO;
    private ProductsCategoriesTO productsCategoriesTO;
    private boolean barcode;

	private int sellType;

    /**
     * Gives non-null defaults to the values that compareTo and writeToParcel unbox (price,
     * upperLimit, fee), to several strings and to the reference list, and uses COLOR_TEST as the
     * color. id, name, description, features, urlExample and the two nested objects stay null.
     */
    public Product() {
        url = "";
        fee = 0D;
        upperLimit = 0L;
        price = 0D;
        amount = 0D;
        sku = "";
        label = "";
        image = "";
		sellType = 0;
        info = "";
        references = new ArrayList<Reference>();
        color = COLOR_TEST;
    }

    /**
     * Does not chain to the no-argument constructor. Every field is taken from the parcel, so the
     * defaults only apply to instances built in code.
     */
    public Product(Parcel parcel) {
        readFromParcel(parcel);
    }

    public Product(String label) {
        // this() must run first, or its empty default label would overwrite the one passed in.
        this();
        this.label = label;
    }

    /**
     * Reads fields strictly in writeToParcel's order. A parcel carries no field names, so any
     * mismatch shifts every later value. Booleans come back from ints and are true only for
     * exactly 1.
     */
    private void readFromParcel(Parcel parcel) {
        id = parcel.readLong();
        name = parcel.readString();
        description = parcel.readString();
        sku = parcel.readString();
        price = parcel.readDouble();
        upperLimit = parcel.readLong();
        fixedFee = parcel.readInt() == 1;
        fee = parcel.readDouble();
        url = parcel.readString();
        amount = parcel.readDouble();
        label = parcel.readString();
		sellType = parcel.readInt();
        info = parcel.readString();
        references = parcel.readArrayList(Reference.class.getClassLoader());
        color = parcel.readString();
        image = parcel.readString();
        features = parcel.readString();
        visible = parcel.readInt() == 1;
        isTae = parcel.readInt() == 1;
        urlExample = parcel.readString();
        productBalanceTO = parcel.readParcelable(Product.class.getClassLoader());
        productsCategoriesTO = (ProductsCategoriesTO) parcel.readSerializable();
        barcode = parcel.readInt() == 1;
    }

    /**
     * Orders by price, ascending: equal prices give 0, otherwise -1 when this price is lower. For
     * prices 10.0 and 25.0 the result is -1, and reversed it is 1. Both prices must be non-null,
     * because equals and the unboxing comparison dereference them.
     */
    @Override
    public int compareTo(Product another) {

        //ASCENDING
        if (price.equals(another.price)) {
            return 0;
        }

        return price < another.price ? -1 : 1;

    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public double getAmount() {
        return amount;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getFeatures() {
        return features;
    }

    public Double getFee() {
        return fee;
    }

    public boolean getFixedFee() {
        return fixedFee;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInfo() {
        return info;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Product getProductBalanceTO() {
        return productBalanceTO;
    }

    public ProductsCategoriesTO getProductsCategoriesTO() {
        return productsCategoriesTO;
    }

    public List<Reference> getReferences() {
        return references;
    }

	public int getSellType() {
		return sellType;
	}

    public String getSku() {
        return sku;
    }

    public Long getUpperLimit() {
        return upperLimit;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlExample() {
        return urlExample;
    }

    public boolean isBarcode() {
        return barcode;
    }

    public boolean isFixedFee() {
        return fixedFee;
    }

    public boolean isTae() {
        return isTae;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBarcode(boolean barcode) {
        this.barcode = barcode;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public void setFixedFee(boolean fixedFee) {
        this.fixedFee = fixedFee;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductBalanceTO(Product productBalanceTO) {
        this.productBalanceTO = productBalanceTO;
    }

    public void setProductsCategoriesTO(ProductsCategoriesTO productsCategoriesTO) {
        this.productsCategoriesTO = productsCategoriesTO;
    }

    public void setReferences(List<Reference> references) {
        this.references = references;
    }

	public void setSellType(int sellType) {
		this.sellType = sellType;
	}

	public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTae(boolean tae) {
        isTae = tae;
    }

    public void setUpperLimit(Long upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlExample(String urlExample) {
        this.urlExample = urlExample;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        // Prints references through each Reference's toString and leaves out productBalanceTO and
        // productsCategoriesTO.
        final StringBuilder sb = new StringBuilder("Product{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", sku='").append(sku).append('\'');
        sb.append(", price=").append(price);
        sb.append(", upperLimit=").append(upperLimit);
        sb.append(", fixedFee='").append(fixedFee).append('\'');
        sb.append(", fee='").append(fee).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", amount=").append(amount);
        sb.append(", label='").append(label).append('\'');
		sb.append(", sellType=").append(sellType);
        sb.append(", info='").append(info).append('\'');
        sb.append(", references=").append(references);
        sb.append(", color='").append(color).append('\'');
        sb.append(", image='").append(image).append('\'');
        sb.append(", features='").append(features).append('\'');
        sb.append(", visible=").append(visible);
        sb.append(", isTae=").append(isTae);
        sb.append(", urlExample=").append(urlExample);
        sb.append(", barcode=").append(barcode);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Writes fields in readFromParcel's order. Strings may be null because writeString accepts
     * null, but id, price and upperLimit are unboxed without a check. flags are passed on to the
     * nested product.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(sku);
        dest.writeDouble(price);
        dest.writeLong(upperLimit);
        dest.writeInt(fixedFee ? 1 : 0);
        dest.writeDouble(fee == null ? 0 : fee);
        dest.writeString(url);
        dest.writeDouble(amount);
        dest.writeString(label);
		dest.writeInt(sellType);
        dest.writeString(info);
        // Reference is Serializable rather than Parcelable, so writeList stores each entry through
        // Parcel's Serializable path.
        dest.writeList(references);
        dest.writeString(color);
        dest.writeString(image);
        dest.writeString(features);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(isTae ? 1 : 0);
        dest.writeString(urlExample);
        dest.writeParcelable(productBalanceTO, flags);
        dest.writeSerializable(productsCategoriesTO);
        dest.writeInt(barcode ? 1 : 0);
    }

    /**
     * Parcelable needs this static CREATOR. createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

}
