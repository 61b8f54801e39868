/*
 * Carries one row of a referenced general report: a node's name and id, a status code, creation
 * and expiry dates, a day count, two money totals and an active flag. It implements Android's
 * Parcelable, so writeToParcel flattens the nine fields and the Parcel constructor, reached
 * through CREATOR, rebuilds them in the same sequence. Null nodeId and null dates are encoded
 * in-band, so the layout works only while both sides agree on it. equals and hashCode cover all
 * nine fields, keeping the two consistent for hash-based collections.
 */
package com.belvitia.prontipagos.model.ws;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class ReferencedReportGeneralTO implements Parcelable {

    /**
     * Android looks up this public static field by name to unmarshal the type; createFromParcel
     * leaves all field decoding to the Parcel constructor.
     */
    public static final Creator<ReferencedReportGeneralTO> CREATOR = new Creator<ReferencedReportGeneralTO>() {
        @Override
        public ReferencedReportGeneralTO createFromParcel(Parcel source) {
            return new ReferencedReportGeneralTO(source);
        }

        @Override
        public ReferencedReportGeneralTO[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new ReferencedReportGeneralTO[size];
        }
    };
    private String nodeName;
    private int estatus;
    private Date dateCreated;
    private Date expireDate;
    private int leftDay;
    private BigDecimal totalAmount;
    private BigDecimal totalCommissionAmount;
    private boolean active;
    /**
     * Boxed so it can be absent; writeToParcel sends a presence byte ahead of it.
     */
    private Long nodeId;


    /**
     * Leaves references null, estatus and leftDay at 0 and active false until setters run.
     */
    public ReferencedReportGeneralTO() {
    }

    public ReferencedReportGeneralTO(String nodeName, int estatus, Date dateCreated, Date expireDate, int leftDay, BigDecimal totalAmount, BigDecimal totalCommissionAmount, boolean active, Long nodeId) {
        this.nodeName = nodeName;
        this.estatus = estatus;
        this.dateCreated = dateCreated;
        this.expireDate = expireDate;
        this.leftDay = leftDay;
        this.totalAmount = totalAmount;
        this.totalCommissionAmount = totalCommissionAmount;
        this.active = active;
        this.nodeId = nodeId;
    }

    /**
     * Reads must follow writeToParcel exactly in order and type: name, estatus, leftDay, the
     * active byte, then the nodeId flag and value, then the two dates and the two amounts. A field
     * added on one side must be added on the other at the same position.
     */
    public ReferencedReportGeneralTO(Parcel in) {
        this.nodeName = in.readString();
        this.estatus = in.readInt();
        this.leftDay = in.readInt();
        this.active = in.readByte() != 0;
        // Presence flag: 0 means nodeId was null and no long follows, while any other byte means
        // the next long is the id.
        this.nodeId = in.readByte() == 0 ? null : in.readLong();
        long tmpDateCreated = in.readLong();
        // -1 is the null marker written by writeToParcel; any other value is epoch milliseconds,
        // e.g. 86400000 rebuilds a Date one day after the epoch.
        this.dateCreated = tmpDateCreated == -1 ? null : new Date(tmpDateCreated);
        long tmpExpireDate = in.readLong();
        this.expireDate = tmpExpireDate == -1 ? null : new Date(tmpExpireDate);
        this.totalAmount = (BigDecimal) in.readSerializable();
        this.totalCommissionAmount = (BigDecimal) in.readSerializable();
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public int getEstatus() {
        return estatus;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public int getLeftDay() {
        return leftDay;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getTotalCommissionAmount() {
        return totalCommissionAmount;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setEstatus(int estatus) {
        this.estatus = estatus;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setLeftDay(int leftDay) {
        this.leftDay = leftDay;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCommissionAmount(BigDecimal totalCommissionAmount) {
        this.totalCommissionAmount = totalCommissionAmount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ReferencedReportGeneralTO that = (ReferencedReportGeneralTO) o;
        // All nine fields must match; BigDecimal.equals also compares scale, so totals of 10.0 and
        // 10.00 make two otherwise identical rows unequal.
        return estatus == that.estatus && leftDay == that.leftDay && active == that.active && Objects.equals(nodeName, that.nodeName) && Objects.equals(dateCreated, that.dateCreated) && Objects.equals(expireDate, that.expireDate) && Objects.equals(totalAmount, that.totalAmount) && Objects.equals(totalCommissionAmount, that.totalCommissionAmount) && Objects.equals(nodeId, that.nodeId);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects share a hash.
        return Objects.hash(nodeName, estatus, dateCreated, expireDate, leftDay, totalAmount, totalCommissionAmount, active, nodeId);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nodeName);
        dest.writeInt(this.estatus);
        dest.writeInt(this.leftDay);
        // The boolean goes as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        if (this.nodeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.nodeId);
        }
        // A missing date is written as -1 milliseconds so the reader can restore null.
        dest.writeLong(this.dateCreated != null ? this.dateCreated.getTime() : -1);
        dest.writeLong(this.expireDate != null ? this.expireDate.getTime() : -1);
        // BigDecimal has no Parcel primitive, so the amounts travel through Java serialization.
        dest.writeSerializable(this.totalAmount);
        dest.writeSerializable(this.totalCommissionAmount);
    }
}
