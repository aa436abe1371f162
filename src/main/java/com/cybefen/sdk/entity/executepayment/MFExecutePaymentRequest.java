/*
 * Builds the request body for executing a payment: callers fill an instance through one of three
 * constructors and the setters, and Gson turns its private fields into JSON under the keys named
 * in each @SerializedName. CustomerAddress, RecurringModel and ProcessingDetails are embedded as
 * nested objects, and the InvoiceItem and Supplier lists as arrays. The callback and error URLs
 * are fixed from Const when the object is created and cannot be changed afterwards. No field is
 * validated here, so any rule about which values must be present is left to whatever receives the
 * JSON.
 */
package com.cybefen.sdk.entity.executepayment;

import com.cybefen.sdk.utils.Const;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MFExecutePaymentRequest {
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("SourceInfo")
    private String sourceInfo;
    /**
     * Marked deprecated together with its getter and setter, yet still a serialized field: if set,
     * it goes out under SupplierCode alongside anything in the suppliers list.
     */
    @Deprecated
    @SerializedName("SupplierCode")
    private Integer supplierCode;
    @Deprecated
    @SerializedName("SupplierValue")
    private Double supplierValue;
    /**
     * Read once from the shared Const instance at construction and final, with no getter or
     * setter; Gson reads the private field reflectively, so each request carries whatever value
     * Const returned when it was built, and a later change in Const does not reach requests that
     * already exist.
     */
    @SerializedName("CallBackUrl")
    private final String callBackUrl = Const.INSTANCE.getCALL_BACK_URL();
    @SerializedName("ErrorUrl")
    private final String errorUrl = Const.INSTANCE.getERROR_URL();
    /**
     * These four start null explicitly; with Gson's default settings null fields are skipped, so
     * their keys appear only after a setter or the full constructor supplies a value.
     */
    @SerializedName("InvoiceItems")
    private List<InvoiceItem> invoiceItems = null;
    @SerializedName("Suppliers")
    private List<Supplier> suppliers = null;
    @SerializedName("RecurringModel")
    private RecurringModel recurringModel = null;
    @SerializedName("ProcessingDetails")
    private ProcessingDetails processingDetails = null;
    /**
     * Boxed, so a caller may pass null; invoiceValue is assigned by every constructor, while
     * paymentMethodId stays null after the one-argument constructor.
     */
    @SerializedName("InvoiceValue")
    private Double invoiceValue;
    @SerializedName("PaymentMethodId")
    private Integer paymentMethodId;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("DisplayCurrencyIso")
    private String displayCurrencyIso;
    @SerializedName("MobileCountryCode")
    private String mobileCountryCode;
    @SerializedName("CustomerMobile")
    private String customerMobile;
    @SerializedName("CustomerEmail")
    private String customerEmail;
    @SerializedName("Language")
    private String language;
    @SerializedName("CustomerReference")
    private String customerReference;
    @SerializedName("CustomerCivilId")
    private String customerCivilId;
    @SerializedName("UserDefinedField")
    private String userDefinedField;
    @SerializedName("CustomerAddress")
    private CustomerAddress customerAddress;
    @SerializedName("ExpiryDate")
    private String expiryDate;

    /**
     * Sets only the amount; every other field, including paymentMethodId, keeps its default of
     * null until a setter is called.
     */
    public MFExecutePaymentRequest(Double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public MFExecutePaymentRequest(Integer paymentMethodId, Double invoiceValue) {
        this.paymentMethodId = paymentMethodId;
        this.invoiceValue = invoiceValue;
    }

    /**
     * Assigns every customer and invoice field in one call but leaves sessionId, sourceInfo,
     * recurringModel, processingDetails and the deprecated supplier fields at their defaults. The
     * two lists are stored as given, not copied, so changes the caller makes to them before
     * serialization show up in the JSON.
     */
    public MFExecutePaymentRequest(Integer paymentMethodId, String customerName,
                                   String displayCurrencyIso, String mobileCountryCode,
                                   String customerMobile, String customerEmail,
                                   Double invoiceValue, String language,
                                   String customerReference, String customerCivilId,
                                   String userDefinedField, CustomerAddress customerAddress,
                                   String expiryDate, List<InvoiceItem> invoiceItems,
                                   List<Supplier> suppliers) {
        this.paymentMethodId = paymentMethodId;
        this.customerName = customerName;
        this.displayCurrencyIso = displayCurrencyIso;
        this.mobileCountryCode = mobileCountryCode;
        this.customerMobile = customerMobile;
        this.customerEmail = customerEmail;
        this.invoiceValue = invoiceValue;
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

    /**
     * Returns the stored list itself, so edits made through it change this request.
     */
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

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public ProcessingDetails getProcessingDetails() {
        return processingDetails;
    }

    public RecurringModel getRecurringModel() {
        return recurringModel;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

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

    public void setInvoiceValue(Double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    /**
     * Passing null removes the ProcessingDetails object again, so under Gson's defaults the key
     * disappears from the JSON.
     */
    public void setProcessingDetails(ProcessingDetails processingDetails) {
        this.processingDetails = processingDetails;
    }

    public void setRecurringModel(RecurringModel recurringModel) {
        this.recurringModel = recurringModel;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    /**
     * Deprecated setter; a non-null value here is still written out as SupplierCode.
     */
    @Deprecated
    public void setSupplierCode(Integer supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Deprecated
    public void setSupplierValue(Double supplierValue) {
        this.supplierValue = supplierValue;
    }

    public void setSuppliers(List<Supplier> suppliers) {
        this.suppliers = suppliers;
    }

    public void setUserDefinedField(String userDefinedField) {
        this.userDefinedField = userDefinedField;
    }
}
