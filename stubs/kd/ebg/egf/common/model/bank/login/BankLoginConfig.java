/*
 * Stand-in for the bank-gateway platform's BankLoginConfig: one field of the channel-login form
 * the host shows for a bank.
 */
package kd.ebg.egf.common.model.bank.login;

import java.util.List;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public class BankLoginConfig {
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_SELECT = "select";

    private String key;
    private MultiLangEnumBridge name;
    private MultiLangEnumBridge desc;
    private String defaultValue;
    private boolean[] flags;
    private String type = TYPE_TEXT;
    private List<MultiLangEnumBridge> optionLabels;
    private List<String> optionValues;

    public BankLoginConfig(String key, MultiLangEnumBridge name, MultiLangEnumBridge desc, String defaultValue, boolean... flags) {
        this.key = key;
        this.name = name;
        this.desc = desc;
        this.defaultValue = defaultValue;
        this.flags = flags;
    }

    public String getKey() {
        return key;
    }

    public MultiLangEnumBridge getName() {
        return name;
    }

    public void setMlDesc(MultiLangEnumBridge desc) {
        this.desc = desc;
    }

    public void setDesc(MultiLangEnumBridge desc) {
        this.desc = desc;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MultiLangEnumBridge> getOptionLabels() {
        return optionLabels;
    }

    public List<String> getOptionValues() {
        return optionValues;
    }

    public void setOptions(List<MultiLangEnumBridge> optionLabels, List<String> optionValues) {
        this.type = TYPE_SELECT;
        this.optionLabels = optionLabels;
        this.optionValues = optionValues;
    }
}
