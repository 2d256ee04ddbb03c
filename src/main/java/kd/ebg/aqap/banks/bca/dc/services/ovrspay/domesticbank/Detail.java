/*
 * Holds one detail record of a domestic-bank bulk transfer as 22 string fields, plus plain getters
 * and setters. Each field is tagged with an @Order seq that follows declaration order, so a new
 * field needs its own seq. The domestic-bank OVRSPayImpl creates one record per payment, fills it
 * through the setters, and passes the list together with a Header to Message.
 */
package kd.ebg.aqap.banks.bca.dc.services.ovrspay.domesticbank;

import kd.ebg.aqap.banks.bca.dc.services.annotion.Order;
import kd.ebg.aqap.banks.bca.dc.services.util.BaseToString;

/**
 * Every field is a String, so values such as the amount, date and hour arrive already formatted,
 * and fields never set stay null.
 */
public class Detail extends BaseToString {

//    Record Type
//    Fixed Value : '1'

    @Order(seq = 1)
    private String recordType = "1";

//    Transaction ID
    @Order(seq = 2)
    private String transactionId;


//    Transfer Service

    @Order(seq = 3)
    private String transferService;

//    Source Account
    @Order(seq = 4)
    private String sourceAccount;

//    Currency
    @Order(seq = 5)
    private String currency;


//    Charges Type
//    "OUR" – Charge to Source Account
//    "BEN" – Charge to Receiving Account
    @Order(seq = 6)
    private String chargesType;

//    Charges Account
    @Order(seq = 7)
    private String chargesAccount;

//    Effective Date
//    Format : yyyymmdd
    @Order(seq = 8)
    private String effectiveDate;

//    Transaction Processing Time
//    Length : 2
    @Order(seq = 9)
    private String transactionProcessingTime;

//    Beneficiary Id

    @Order(seq = 10)
    private String beneficiaryId;

//    Beneficiary Account No
    @Order(seq = 11)
    private String beneficiaryAccount;

//    Receiver Name

    @Order(seq = 12)
    private String receiverName;

//    Amount
//    Decimal Point (.) is used


    @Order(seq = 13)
    private String amount;

//    Remark 1
    @Order(seq = 14)
    private String remark1;

//    Remark 2
    @Order(seq = 15)
    private String remark2;

//    Description
    @Order(seq = 16)
    private String description;


//    Beneficiary E mail Address
    @Order(seq = 17)
    private String beneficiaryEmailAddress;


//    Beneficiary Bank Swift Code
    @Order(seq = 18)
    private String beneficiaryBankSwiftCode;


//    Receiver Customer Type

//    Values :
//            '1' – Individual
//    '2' – Corporate
    @Order(seq = 19)
    private String receiverCustomerType;

    /**
     * Filled from the payment's declare flag, passed through unchanged.
     */
    @Order(seq = 20)
    private String receiverCustomerResident;

    /**
     * Set to C when the receiving country resolves to ISO code ID. Otherwise it is N, including
     * when the country cannot be resolved at all.
     */
    @Order(seq = 21)
    private String receiverCustomerCitizenship;

    /**
     * Filled from the payment's transaction code.
     */
    @Order(seq = 22)
    private String economyActivity;

    /**
     * Returns 1 unless setRecordType has overwritten the field's fixed default.
     */
    public String getRecordType() {
        return recordType;
    }

    /**
     * Overwriting this replaces the fixed value the record type field is documented to carry.
     */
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

    /**
     * The domestic pack passes the payment's service level here unchanged.
     */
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

    /**
     * Besides the OUR and BEN values listed on the field, the domestic pack also writes SHA for
     * fee type 03.
     */
    public void setChargesType(String chargesType) {
        this.chargesType = chargesType;
    }

    public String getChargesAccount() {
        return chargesAccount;
    }

    /**
     * Set only together with OUR or SHA; for BEN the charges account stays null.
     */
    public void setChargesAccount(String chargesAccount) {
        this.chargesAccount = chargesAccount;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Expected as yyyyMMdd; the domestic pack formats the booking date with BASIC_ISO_DATE to
     * match.
     */
    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getTransactionProcessingTime() {
        return transactionProcessingTime;
    }

    /**
     * Two characters holding the booking hour zero-padded, so hour 7 gives 07 and hour 14 gives
     * 14.
     */
    public void setTransactionProcessingTime(String transactionProcessingTime) {
        this.transactionProcessingTime = transactionProcessingTime;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    /**
     * Filled from the payee account number.
     */
    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    /**
     * Filled from the payee account name.
     */
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Takes the amount already as text; the pack uses BigDecimal toPlainString, so no exponent
     * appears.
     */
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

    /**
     * The domestic pack fills this from the payment explanation.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getBeneficiaryEmailAddress() {
        return beneficiaryEmailAddress;
    }

    public void setBeneficiaryEmailAddress(String beneficiaryEmailAddress) {
        this.beneficiaryEmailAddress = beneficiaryEmailAddress;
    }

    public String getBeneficiaryBankSwiftCode() {
        return beneficiaryBankSwiftCode;
    }

    /**
     * Filled from the payee's SWIFT code.
     */
    public void setBeneficiaryBankSwiftCode(String beneficiaryBankSwiftCode) {
        this.beneficiaryBankSwiftCode = beneficiaryBankSwiftCode;
    }

    public String getReceiverCustomerType() {
        return receiverCustomerType;
    }

    /**
     * Set to 1 for an individual receiver and 2 otherwise, as chosen by the pack from
     * is2Individual.
     */
    public void setReceiverCustomerType(String receiverCustomerType) {
        this.receiverCustomerType = receiverCustomerType;
    }

    public String getReceiverCustomerResident() {
        return receiverCustomerResident;
    }

    public void setReceiverCustomerResident(String receiverCustomerResident) {
        this.receiverCustomerResident = receiverCustomerResident;
    }

    public String getReceiverCustomerCitizenship() {
        return receiverCustomerCitizenship;
    }

    public void setReceiverCustomerCitizenship(String receiverCustomerCitizenship) {
        this.receiverCustomerCitizenship = receiverCustomerCitizenship;
    }

    public String getEconomyActivity() {
        return economyActivity;
    }

    public void setEconomyActivity(String economyActivity) {
        this.economyActivity = economyActivity;
    }
}
