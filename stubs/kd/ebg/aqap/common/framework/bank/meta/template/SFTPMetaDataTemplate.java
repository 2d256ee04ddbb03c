/*
 * Stand-in for the bank-gateway platform's SFTPMetaDataTemplate: the base of a bank that
 * exchanges files over SFTP. init runs the bank's own set-up, and getBankLoginConfigs gives the
 * channel-login fields the host shows.
 */
package kd.ebg.aqap.common.framework.bank.meta.template;

import java.util.ArrayList;
import java.util.List;

import kd.ebg.aqap.common.framework.bank.meta.BankMetaDataCollector;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public abstract class SFTPMetaDataTemplate implements BankMetaDataCollector {
    private String bankName;
    private String bankVersionID;
    private String bankShortName;
    private String bankVersionName;
    private String description;
    private String charSet;
    private List<String> keyNames;

    public void init() {
        baseConfigInit();
        metaDataInit();
    }

    public List<BankLoginConfig> getBankLoginConfigs() {
        List<BankLoginConfig> configs = new ArrayList<>(getBankLoginExtraConfig());
        configs.addAll(getPgpConfigSupplement());
        if (isMultiSftpDir()) {
            configs.addAll(getCustomSftpDirConfig());
        }
        return configs;
    }

    public List<BankLoginConfig> getBankLoginExtraConfig() {
        return new ArrayList<>();
    }

    public List<BankLoginConfig> getPgpConfigSupplement() {
        return new ArrayList<>();
    }

    public List<BankLoginConfig> getCustomSftpDirConfig() {
        return new ArrayList<>();
    }

    public boolean isMultiSftpDir() {
        return false;
    }

    public boolean isDetailSupportMultiCurrency() {
        return false;
    }

    public boolean isNeedDeleteSftpFile() {
        return true;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankVersionID() {
        return bankVersionID;
    }

    public void setBankVersionID(String bankVersionID) {
        this.bankVersionID = bankVersionID;
    }

    public String getBankShortName() {
        return bankShortName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public String getBankVersionName() {
        return bankVersionName;
    }

    public void setBankVersionName(String bankVersionName) {
        this.bankVersionName = bankVersionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCharSet() {
        return charSet;
    }

    public void setCharSet(String charSet) {
        this.charSet = charSet;
    }

    public List<String> getKeyNames() {
        return keyNames;
    }

    public void setKeyNames(List<String> keyNames) {
        this.keyNames = keyNames;
    }
}
