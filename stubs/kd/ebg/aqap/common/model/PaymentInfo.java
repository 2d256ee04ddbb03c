/*
 * Stand-in for the bank-gateway platform's PaymentInfo: one payment. status holds a PaymentState
 * id (null before the payment is submitted); bankStatus, bankStatusCode and bankStatusMsg hold
 * what the bank last answered.
 */
package kd.ebg.aqap.common.model;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class PaymentInfo {
    private String bankBatchSeqID;
    private String bankDetailSeqID;
    private String accNo;
    private String useCN;
    private String payCurrency;
    private BigDecimal amount;
    private String explanation;
    private String beneEmail;
    private String payeeBankCode;
    private String incomeBankLocalClearingCode;
    private String incomeAccNo;
    private String incomeAccName;
    private String incomeSwiftCode;
    private String incomeCountry;
    private String serviceLevel;
    private String payerFeeType;
    private String payerFeeAccNo;
    private LocalDateTime bookingTime;
    private boolean is2Individual;
    private String declareFlag;
    private String txCode;
    private Integer status;
    private LocalDateTime submitSuccessTime;
    private String implClassName;
    private String bankStatus;
    private String bankStatusCode;
    private String bankStatusMsg;

    public String getBankBatchSeqID() {
        return bankBatchSeqID;
    }

    public void setBankBatchSeqID(String bankBatchSeqID) {
        this.bankBatchSeqID = bankBatchSeqID;
    }

    public String getBankDetailSeqID() {
        return bankDetailSeqID;
    }

    public void setBankDetailSeqID(String bankDetailSeqID) {
        this.bankDetailSeqID = bankDetailSeqID;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getUseCN() {
        return useCN;
    }

    public void setUseCN(String useCN) {
        this.useCN = useCN;
    }

    public String getPayCurrency() {
        return payCurrency;
    }

    public void setPayCurrency(String payCurrency) {
        this.payCurrency = payCurrency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getBeneEmail() {
        return beneEmail;
    }

    public void setBeneEmail(String beneEmail) {
        this.beneEmail = beneEmail;
    }

    public String getPayeeBankCode() {
        return payeeBankCode;
    }

    public void setPayeeBankCode(String payeeBankCode) {
        this.payeeBankCode = payeeBankCode;
    }

    public String getIncomeBankLocalClearingCode() {
        return incomeBankLocalClearingCode;
    }

    public void setIncomeBankLocalClearingCode(String incomeBankLocalClearingCode) {
        this.incomeBankLocalClearingCode = incomeBankLocalClearingCode;
    }

    public String getIncomeAccNo() {
        return incomeAccNo;
    }

    public void setIncomeAccNo(String incomeAccNo) {
        this.incomeAccNo = incomeAccNo;
    }

    public String getIncomeAccName() {
        return incomeAccName;
    }

    public void setIncomeAccName(String incomeAccName) {
        this.incomeAccName = incomeAccName;
    }

    public String getIncomeSwiftCode() {
        return incomeSwiftCode;
    }

    public void setIncomeSwiftCode(String incomeSwiftCode) {
        this.incomeSwiftCode = incomeSwiftCode;
    }

    public String getIncomeCountry() {
        return incomeCountry;
    }

    public void setIncomeCountry(String incomeCountry) {
        this.incomeCountry = incomeCountry;
    }

    public String getServiceLevel() {
        return serviceLevel;
    }

    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public String getPayerFeeType() {
        return payerFeeType;
    }

    public void setPayerFeeType(String payerFeeType) {
        this.payerFeeType = payerFeeType;
    }

    public String getPayerFeeAccNo() {
        return payerFeeAccNo;
    }

    public void setPayerFeeAccNo(String payerFeeAccNo) {
        this.payerFeeAccNo = payerFeeAccNo;
    }

    public LocalDateTime getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(LocalDateTime bookingTime) {
        this.bookingTime = bookingTime;
    }

    public boolean is2Individual() {
        return is2Individual;
    }

    public void setIs2Individual(boolean is2Individual) {
        this.is2Individual = is2Individual;
    }

    public String getDeclareFlag() {
        return declareFlag;
    }

    public void setDeclareFlag(String declareFlag) {
        this.declareFlag = declareFlag;
    }

    public String getTxCode() {
        return txCode;
    }

    public void setTxCode(String txCode) {
        this.txCode = txCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public LocalDateTime getSubmitSuccessTime() {
        return submitSuccessTime;
    }

    public void setSubmitSuccessTime(LocalDateTime submitSuccessTime) {
        this.submitSuccessTime = submitSuccessTime;
    }

    public String getImplClassName() {
        return implClassName;
    }

    public void setImplClassName(String implClassName) {
        this.implClassName = implClassName;
    }

    public String getBankStatus() {
        return bankStatus;
    }

    public void setBankStatus(String bankStatus) {
        this.bankStatus = bankStatus;
    }

    public String getBankStatusCode() {
        return bankStatusCode;
    }

    public void setBankStatusCode(String bankStatusCode) {
        this.bankStatusCode = bankStatusCode;
    }

    public String getBankStatusMsg() {
        return bankStatusMsg;
    }

    public void setBankStatusMsg(String bankStatusMsg) {
        this.bankStatusMsg = bankStatusMsg;
    }
}
