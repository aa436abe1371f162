/*
 * Gson maps each field to and from the capitalized JSON key named in its SerializedName. The
 * constructor sets all three fields at once with no checks, so any of them may be null.
 */
package com.cybefen.sdk.entity.executepayment;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an invoice: its name, quantity and unit price.
 */
public class InvoiceItem {

    @SerializedName("ItemName")
    private String itemName;
    @SerializedName("Quantity")
    private Integer quantity;
    /**
     * Boxed Double and Integer let a missing value stay null instead of becoming 0.
     */
    @SerializedName("UnitPrice")
    private Double unitPrice;

    public InvoiceItem(String itemName, Integer quantity, Double unitPrice) {
        this.itemName = itemName;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }
}
