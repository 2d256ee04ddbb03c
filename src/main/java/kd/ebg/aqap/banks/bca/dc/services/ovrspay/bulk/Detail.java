/*
 * Holds one detail record of a bulk payment file as nine string fields, plus plain getters and
 * setters. Each field is tagged with an @Order seq that follows declaration order. The bulk
 * OVRSPayImpl creates one record per payment, fills it through the setters, and passes the list
 * together with a Header to Message.
 */
package kd.ebg.aqap.banks.bca.dc.services.ovrspay.bulk;

import kd.ebg.aqap.banks.bca.dc.services.annotion.Order;
import kd.ebg.aqap.banks.bca.dc.services.util.BaseToString;

public class Detail extends BaseToString {

//    Record Type
//    Fixed Value : '1'
    @Order(seq = 1)
    private String recordType = "1";

//    Transaction ID
    @Order(seq = 2)
    private String transactionId;

//    Source Account
    @Order(seq = 3)
    private String sourceAccount;

//    Institution Code
    @Order(seq = 4)
    private String institutionCode;

//    Customer Number
    @Order(seq = 5)
    private String customerNumber;

//    Currency
    @Order(seq = 6)
    private String currency;

//    Amount
//    Decimal Point (.) is used
    @Order(seq = 7)
    private String amount;

//    Deskripsi
    @Order(seq = 8)
    private String deskripsi;

//    Email Penerima
    @Order(seq = 9)
    private String emailPenerima;

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public String getEmailPenerima() {
        return emailPenerima;
    }

    public void setEmailPenerima(String emailPenerima) {
        this.emailPenerima = emailPenerima;
    }
}
