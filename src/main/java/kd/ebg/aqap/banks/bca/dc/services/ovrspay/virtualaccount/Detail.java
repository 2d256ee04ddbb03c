/*
 * Holds one transfer record of the virtual-account batch file, with every value kept as a string.
 * Each field carries an Order sequence from 1 to 22 that follows its declaration position, so the
 * seq values, not the field order in source, are what the annotation records. OVRSPayImpl creates
 * one record per payment, fills ten fields and leaves the rest null.
 */
package kd.ebg.aqap.banks.bca.dc.services.ovrspay.virtualaccount;

import kd.ebg.aqap.banks.bca.dc.services.annotion.Order;
import kd.ebg.aqap.banks.bca.dc.services.util.BaseToString;

public class Detail extends BaseToString {
    /**
     * Starts as "1", and no shown caller changes it, so every packed record keeps this value
     * unless setRecordType is called.
     */
    @Order(seq = 1)
    private String recordType = "1";
    /**
     * Filled from the payment's bank detail sequence ID, giving one record per payment in the
     * batch.
     */
    @Order(seq = 2)
    private String transactionId;
    /**
     * Set to the constant "VA" for every record packed by OVRSPayImpl.
     */
    @Order(seq = 3)
    private String transferService;
    /**
     * Always the first payment's account number, even on records for later payments in the same
     * batch.
     */
    @Order(seq = 4)
    private String sourceAccount;
    @Order(seq = 5)
    private String currency;
    /**
     * Not set by OVRSPayImpl, so it stays null, as do account, beneficiaryId, beneficiaryName,
     * both remarks, the receiving bank, customer type, residence, citizenship and economy
     * activity.
     */
    @Order(seq = 6)
    private String chargesType;
    @Order(seq = 7)
    private String account;
    /**
     * Booking date in yyyyMMdd form, produced by DateTimeFormatter.BASIC_ISO_DATE.
     */
    @Order(seq = 8)
    private String effectiveDate;
    /**
     * Holds only the booking hour, zero-padded to two digits: hour 9 gives "09" and hour 14 gives
     * "14". Minutes are dropped.
     */
    @Order(seq = 9)
    private String transactionProcessingTime;
    /**
     * Sits between processing time and the virtual account number in sequence, but OVRSPayImpl
     * leaves it null.
     */
    @Order(seq = 10)
    private String beneficiaryId;
    /**
     * Receives the payment's income account number, which is the virtual account being paid.
     */
    @Order(seq = 11)
    private String bcaVirtualAccountNo;
    @Order(seq = 12)
    private String beneficiaryName;
    /**
     * Amount as a plain decimal string without an exponent, so a value held as 1E+3 is written as
     * 1000.
     */
    @Order(seq = 13)
    private String amount;
    @Order(seq = 14)
    private String remark1;
    @Order(seq = 15)
    private String remark2;
    /**
     * Taken from the payment's explanation text.
     */
    @Order(seq = 16)
    private String description;
    /**
     * Taken from the payee email on the payment.
     */
    @Order(seq = 17)
    private String beneficiaryEmailAddress;
    @Order(seq = 18)
    private String beneficiaryBankReceiver;
    @Order(seq = 19)
    private String customersType;
    @Order(seq = 20)
    private String receiverCustomersResident;
    @Order(seq = 21)
    private String receiverCustomersCitizenship;
    @Order(seq = 22)
    private String economyActivity;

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

    public String getTransferService() {
        return transferService;
    }

    public void setTransferService(String transferService) {
        this.transferService = transferService;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getChargesType() {
        return chargesType;
    }

    public void setChargesType(String chargesType) {
        this.chargesType = chargesType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getTransactionProcessingTime() {
        return transactionProcessingTime;
    }

    public void setTransactionProcessingTime(String transactionProcessingTime) {
        this.transactionProcessingTime = transactionProcessingTime;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getBcaVirtualAccountNo() {
        return bcaVirtualAccountNo;
    }

    public void setBcaVirtualAccountNo(String bcaVirtualAccountNo) {
        this.bcaVirtualAccountNo = bcaVirtualAccountNo;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBeneficiaryEmailAddress() {
        return beneficiaryEmailAddress;
    }

    public void setBeneficiaryEmailAddress(String beneficiaryEmailAddress) {
        this.beneficiaryEmailAddress = beneficiaryEmailAddress;
    }

    public String getBeneficiaryBankReceiver() {
        return beneficiaryBankReceiver;
    }

    public void setBeneficiaryBankReceiver(String beneficiaryBankReceiver) {
        this.beneficiaryBankReceiver = beneficiaryBankReceiver;
    }

    public String getCustomersType() {
        return customersType;
    }

    public void setCustomersType(String customersType) {
        this.customersType = customersType;
    }

    public String getReceiverCustomersResident() {
        return receiverCustomersResident;
    }

    public void setReceiverCustomersResident(String receiverCustomersResident) {
        this.receiverCustomersResident = receiverCustomersResident;
    }

    public String getReceiverCustomersCitizenship() {
        return receiverCustomersCitizenship;
    }

    public void setReceiverCustomersCitizenship(String receiverCustomersCitizenship) {
        this.receiverCustomersCitizenship = receiverCustomersCitizenship;
    }

    public String getEconomyActivity() {
        return economyActivity;
    }

    public void setEconomyActivity(String economyActivity) {
        this.economyActivity = economyActivity;
    }
}
