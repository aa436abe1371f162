/*
 * Builds the JSON body for a send-payment call. The three-argument constructor sets only the
 * value, the customer name and the notification option, while the full constructor also fills
 * every optional field. The callback and error URLs are fixed from Const when the object is
 * created and cannot be changed afterwards. Any other field can be set later through its setter,
 * and no method checks or converts the stored values.
 */
package com.cybefen.sdk.entity.sendpayment;

import com.cybefen.sdk.entity.executepayment.Supplier;
import com.cybefen.sdk.entity.executepayment.InvoiceItem;
import com.cybefen.sdk.utils.Const;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the Send Payment API
 */
public class MFSendPaymentRequest {

    /**
     * Neither constructor sets the two deprecated supplier fields; only their deprecated setters
     * write them, and otherwise they stay null.
     */
    @Deprecated
    @SerializedName("SupplierCode")
    private Integer supplierCode = null;
    @Deprecated
    @SerializedName("SupplierValue")
    private Double supplierValue = null;
    /**
     * Both URLs are evaluated from Const.INSTANCE each time an instance is created, before either
     * constructor body runs. They are final and have no accessor, so every request built while
     * Const returns the same values carries the same URLs.
     */
    @SerializedName("CallBackUrl")
    private final String callBackUrl = Const.INSTANCE.getCALL_BACK_URL();
    @SerializedName("ErrorUrl")
    private final String errorUrl = Const.INSTANCE.getERROR_URL();
    /**
     * The lists are kept as the caller's own objects rather than copies, so adding to a list after
     * building the request changes what gets serialized.
     */
    @SerializedName("InvoiceItems")
    private List<InvoiceItem> invoiceItems = null;
    @SerializedName("Suppliers")
    private List<Supplier> suppliers = null;


    /**
     * These three fields have no initializer; the three-argument constructor fills them, and the
     * full constructor sets them along with its other arguments.
     */
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("NotificationOption")
    private String notificationOption;
    @SerializedName("InvoiceValue")
    private Double invoiceValue;


    /**
     * Optional fields start as null, and with Gson's default settings a null field is omitted. A
     * body built only by the three-argument constructor therefore carries just those three keys
     * plus the two URLs.
     */
    @SerializedName("MobileCountryCode")
    private String mobileCountryCode = null;
    @SerializedName("CustomerMobile")
    private String customerMobile = null;
    @SerializedName("CustomerEmail")
    private String customerEmail = null;
    @SerializedName("DisplayCurrencyIso")
    private String displayCurrencyIso = null;
    @SerializedName("Language")
    private String language = null;
    @SerializedName("CustomerReference")
    private String customerReference = null;
    @SerializedName("CustomerCivilId")
    private String customerCivilId = null;
    @SerializedName("UserDefinedField")
    private String userDefinedField = null;
    @SerializedName("CustomerAddress")
    private CustomerAddress customerAddress = null;
    @SerializedName("ExpiryDate")
    private String expiryDate = null;

    /**
     * Takes the value first, whereas the full constructor takes the customer name first and the
     * value sixth, so the argument order differs between the two constructors.
     */
    public MFSendPaymentRequest(Double invoiceValue, String customerName, String notificationOption) {
        this.invoiceValue = invoiceValue;
        this.customerName = customerName;
        this.notificationOption = notificationOption;
    }

    /**
     * Full args constructor
     */
    public MFSendPaymentRequest(String customerName, String notificationOption, String mobileCountryCode, String customerMobile, String customerEmail, Double invoiceValue, String displayCurrencyIso, String language, String customerReference, String customerCivilId, String userDefinedField, CustomerAddress customerAddress, String expiryDate, List<InvoiceItem> invoiceItems, List<Supplier> suppliers) {
        // Every argument is assigned as given, with no null or range checks; passing null for an
        // optional part leaves it out of the JSON under Gson's default settings.
        this.customerName = customerName;
        this.notificationOption = notificationOption;
        this.mobileCountryCode = mobileCountryCode;
        this.customerMobile = customerMobile;
        this.customerEmail = customerEmail;
        this.invoiceValue = invoiceValue;
        this.displayCurrencyIso = displayCurrencyIso;
        this.language = language;
        this.customerReference = customerReference;
        this.customerCivilId = customerCivilId;
        this.userDefinedField = userDefinedField;
        this.customerAddress = customerAddress;
        this.expiryDate = expiryDate;
        this.invoiceItems = invoiceItems;
        this.suppliers = suppliers;
    }

    public CustomerAddress getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerCivilId() {
        return customerCivilId;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public String getDisplayCurrencyIso() {
        return displayCurrencyIso;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public List<InvoiceItem> getInvoiceItems() {
        return invoiceItems;
    }

    public Double getInvoiceValue() {
        return invoiceValue;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public String getNotificationOption() {
        return notificationOption;
    }

    /**
     * The deprecated accessors read and write the single-supplier fields that sit beside the
     * Suppliers list; the class does not reconcile the two.
     */
    @Deprecated
    public Integer getSupplierCode() {
        return supplierCode;
    }

    @Deprecated
    public Double getSupplierValue() {
        return supplierValue;
    }

    public List<Supplier> getSuppliers() {
        return suppliers;
    }

    public String getUserDefinedField() {
        return userDefinedField;
    }

    public void setCustomerAddress(CustomerAddress customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerCivilId(String customerCivilId) {
        this.customerCivilId = customerCivilId;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public void setDisplayCurrencyIso(String displayCurrencyIso) {
        this.displayCurrencyIso = displayCurrencyIso;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setInvoiceItems(List<InvoiceItem> invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    /**
     * The value is a boxed Double, so null is accepted here, and unboxing the getter's result
     * would then throw NullPointerException.
     */
    public void setInvoiceValue(Double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }

    public void setNotificationOption(String notificationOption) {
        this.notificationOption = notificationOption;
    }

    @Deprecated
    public void setSupplierCode(Integer supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Deprecated
    public void setSupplierValue(Double supplierValue) {
        this.supplierValue = supplierValue;
    }

    /**
     * Replaces the stored list reference; passing null removes the Suppliers key from the output
     * under Gson's default settings.
     */
    public void setSuppliers(List<Supplier> suppliers) {
        this.suppliers = suppliers;
    }

    public void setUserDefinedField(String userDefinedField) {
        this.userDefinedField = userDefinedField;
    }
}
