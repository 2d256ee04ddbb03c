/*
 * Stand-in for the bank-gateway platform's BankLoginConfigUtil: builds channel-login fields.
 */
package kd.ebg.egf.common.framework.conf;

import java.util.List;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class BankLoginConfigUtil {

    public static BankLoginConfig getMlBankLoginConfig(String key, MultiLangEnumBridge name, String defaultValue, boolean flag1, boolean flag2) {
        return new BankLoginConfig(key, name, null, defaultValue, flag1, flag2);
    }

    public static BankLoginConfig getMlBankLoginConfig(String key, MultiLangEnumBridge name, String defaultValue, boolean flag1, boolean flag2, String type) {
        BankLoginConfig config = new BankLoginConfig(key, name, null, defaultValue, flag1, flag2);
        config.setType(type);
        return config;
    }

    public static BankLoginConfig getMlBankLoginConfig(String key, MultiLangEnumBridge name, MultiLangEnumBridge desc, String defaultValue, boolean flag1, boolean flag2) {
        return new BankLoginConfig(key, name, desc, defaultValue, flag1, flag2);
    }

    public static BankLoginConfig getMlBankLoginConfig(String key, MultiLangEnumBridge name, MultiLangEnumBridge desc,
                                                       List<MultiLangEnumBridge> optionLabels, List<String> optionValues,
                                                       String defaultValue, boolean flag1, boolean flag2, boolean flag3) {
        BankLoginConfig config = new BankLoginConfig(key, name, desc, defaultValue, flag1, flag2, flag3);
        config.setOptions(optionLabels, optionValues);
        return config;
    }
}
