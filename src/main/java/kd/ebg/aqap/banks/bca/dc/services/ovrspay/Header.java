/*
 * Holds the header record of a payment file as a bean of seventeen string fields, each tagged with
 * a runtime-retained @Order position from 1 to 17. The constructor sets the batch-dependent codes
 * and looks up the corporate ID. The first five fields start with fixed defaults. The remaining
 * fields stay null until a caller sets them through the setters, which store values exactly as
 * given.
 */
package kd.ebg.aqap.banks.bca.dc.services.ovrspay;

import kd.ebg.aqap.banks.bca.dc.BCAMetaDataImpl;
import kd.ebg.aqap.banks.bca.dc.BankBusinessConfig;
import kd.ebg.aqap.banks.bca.dc.services.annotion.Order;
import kd.ebg.aqap.banks.bca.dc.services.util.BaseToString;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.utils.string.StringUtils;

public class Header extends BaseToString {
    //BankBusinessConfig.getCorporateID为空时，取Bank参数中的Corporate_ID
    public Header(boolean isBatch,String acctNumber){
        // Field initializers run before this body, so a batch header ends with statementType "MD"
        // and authorizationType "B", while a single one keeps "SD" and "S". The other defaults are
        // the same either way.
        if(isBatch){
            statementType="MD";
            authorizationType="B";
        }
        // The lookup is keyed by the account number passed in, so headers built for different
        // accounts can carry different corporate IDs.
        corporateID = BankBusinessConfig.getCorporateID(acctNumber);
        // The fallback value is stored without any further check, so corporateID can still end up
        // empty if neither source has it.
        if (StringUtils.isEmpty(corporateID))
            corporateID = RequestContextUtils.getBankParameterValue(BCAMetaDataImpl.CORPORATE_ID);
    }

    /**
     * Positions run 1 to 17 in the same order as the declarations. A new or moved field needs a
     * seq value that keeps these numbers distinct.
     */
    @Order(seq=1)
    private String recordType="0";
    @Order(seq=2)
    private String transactionType="FT";
    @Order(seq=3)
    private String statementType="SD";
    @Order(seq=4)
    private String currency="IDR";
    @Order(seq=5)
    private String authorizationType="S";
    /**
     * Set by the constructor, unlike the fields below, which have no default and stay null until a
     * setter is called.
     */
    @Order(seq=6)
    private String corporateID;
    /**
     * headerID and dependencyHeaderID are never set inside this class, so callers must fill them
     * through the setters.
     */
    @Order(seq=7)
    private String headerID;
    @Order(seq=8)
    private String dependencyHeaderID;
    @Order(seq=9)
    private String effectiveDate;
    @Order(seq=10)
    private String transactionProcessingTime;
    @Order(seq=11)
    private String sourceAccount;
    @Order(seq=12)
    private String chargesType;
    @Order(seq=13)
    private String chargesAccount;
    @Order(seq=14)
    private String remark1;
    @Order(seq=15)
    private String remark2;
    @Order(seq=16)
    private String beneficiaryNameValidation;
    @Order(seq=17)
    private String effectiveDateAdjustmentApproval;

    /**
     * The getters and setters below pass values straight through. None of them trims, pads or
     * validates, so any format rules for the header must be met by the caller.
     */
    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getStatementType() {
        return statementType;
    }

    public void setStatementType(String statementType) {
        this.statementType = statementType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(String authorizationType) {
        this.authorizationType = authorizationType;
    }

    public String getCorporateID() {
        return corporateID;
    }

    public void setCorporateID(String corporateID) {
        this.corporateID = corporateID;
    }

    public String getHeaderID() {
        return headerID;
    }

    public void setHeaderID(String headerID) {
        this.headerID = headerID;
    }

    public String getDependencyHeaderID() {
        return dependencyHeaderID;
    }

    public void setDependencyHeaderID(String dependencyHeaderID) {
        this.dependencyHeaderID = dependencyHeaderID;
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

    public String getSourceAccount() {
        return sourceAccount;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public String getChargesType() {
        return chargesType;
    }

    public void setChargesType(String chargesType) {
        this.chargesType = chargesType;
    }

    public String getChargesAccount() {
        return chargesAccount;
    }

    public void setChargesAccount(String chargesAccount) {
        this.chargesAccount = chargesAccount;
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

    public String getBeneficiaryNameValidation() {
        return beneficiaryNameValidation;
    }

    public void setBeneficiaryNameValidation(String beneficiaryNameValidation) {
        this.beneficiaryNameValidation = beneficiaryNameValidation;
    }

    public String getEffectiveDateAdjustmentApproval() {
        return effectiveDateAdjustmentApproval;
    }

    public void setEffectiveDateAdjustmentApproval(String effectiveDateAdjustmentApproval) {
        this.effectiveDateAdjustmentApproval = effectiveDateAdjustmentApproval;
    }

}
