/*
 * Defines this bank's property items: a payment-state timeout in hours and a per-account corporate
 * ID. It appends them to the shared additional items the framework lists. Static helpers read the
 * current values: an unset, non-numeric or non-positive timeout becomes 0, which turns the timeout
 * check off.
 */
package kd.ebg.aqap.banks.bca.dc;

import com.google.common.collect.Lists;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public class BankBusinessConfig extends BankPropertyConfig {

    @Override
    public boolean isForeignBank() {
        return true;
    }

    @Override
    public List<PropertyConfigItem> getAllPropertyConfigItems() {
        List<PropertyConfigItem> configItems = getBankAddtionalPropertyConfigItems(false, false, false);
        // The static items are set up when the class is initialized, before any instance method
        // can run, so they are never null here.
        configItems.addAll(Lists.newArrayList(BCA_DC_PAY_STATE_TIMEOUT, BCA_DC_CORPORATE_ID));
        return configItems;
    }

    private static final PropertyConfigItem BCA_DC_PAY_STATE_TIMEOUT = PropertyConfigItem.builder()
                                                                                         .key("BCA_DC_PAY_STATE_TIMEOUT")
                                                                                         .mlName(new MultiLangEnumBridge("付款状态超时时间。", "BankBusinessConfig_0", "ebg-aqap-banks-bca-dc"))
                                                                                         .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("付款提交超过配置的时间未得到银行响应，将付款状态置为交易未确认。配置大于0的数字，单位：小时。不设置则不修改交易状态。", "BankBusinessConfig_1", "ebg-aqap-banks-bca-dc")))
                                                                                         .build();
    private static final PropertyConfigItem BCA_DC_CORPORATE_ID = PropertyConfigItem.builder()
                                                                                     .key("bca_dc_corporate_id")
                                                                                     .mlName(new MultiLangEnumBridge("公司ID", "BankBusinessConfig_2", "ebg-aqap-banks-bca-dc"))
                                                                                     .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("Corporate ID，由银行提供。此信息用于付款业务。", "BankBusinessConfig_3", "ebg-aqap-banks-bca-dc"),
                                                        new MultiLangEnumBridge("当账户附加属性配置了公司ID，则使用账户配置的公司ID进行传输，当账户附加属性未配置公司ID，则使用银企连接通道配置内的公司ID进行传输。", "BankBusinessConfig_4", "ebg-aqap-banks-bca-dc")))
                                                                                     .build();


    /**
     * 获取付款提交超时时间，单位：小时
     */
    public static int getPayStateTimeout() {
        String timeOut = BCA_DC_PAY_STATE_TIMEOUT.getCurrentValue();
        int timeout = 0;
        // A null or empty value returns 0 at once, which disables the timeout.
        if (null == timeOut || timeOut.length() <= 0) {
            return timeout;
        }
        try {
            // Only positive values are kept. For example, "0" or "-3" leave the result at 0, while
            // "abc", "2.5" or a value beyond int range throw NumberFormatException and also give
            // 0.
            if (Integer.parseInt(timeOut) > 0) {
                timeout = Integer.parseInt(timeOut);
            }
        } catch (NumberFormatException e) {

        }
        return timeout;
    }

    public static boolean isPayStateTimeout(LocalDateTime submitSuccessTime) {
        int payStateTimeout = getPayStateTimeout();
        // A result of 0 means no timeout is set, so a payment never counts as timed out.
        if (payStateTimeout <= 0) {
            return false;
        }
        LocalDateTime deadlineTime = submitSuccessTime.plus(payStateTimeout, ChronoUnit.HOURS);
        // Strict comparison: with a timeout of 24 and a submit time of 10:00, the check turns true
        // only after 10:00 the next day. When a timeout is set, a null submitSuccessTime throws
        // NullPointerException at the plus call.
        return deadlineTime.isBefore(LocalDateTime.now());
    }

    public static String getCorporateID(String accNo) {
        // Looks up the value stored for the account number accNo as the object ID.
        return BCA_DC_CORPORATE_ID.getCurrentValueWithObjectID(accNo);
    }


}
