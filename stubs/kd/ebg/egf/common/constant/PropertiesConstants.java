/*
 * Stand-in for the bank-gateway platform's PropertiesConstants: platform properties are read from
 * the values configured in the current context.
 */
package kd.ebg.egf.common.constant;

import kd.ebg.egf.common.context.RequestContextUtils;

public class PropertiesConstants {

    public static String getValue(String key) {
        return RequestContextUtils.getBankParameterValue(key);
    }
}
