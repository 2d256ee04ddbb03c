/*
 * Stand-in for the bank-gateway platform's PropertyConfigItem: one property item and the values
 * configured for it in the current context.
 */
package kd.ebg.aqap.common.framework.properties;

import java.util.List;

import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public class PropertyConfigItem {
    private String key;
    private MultiLangEnumBridge mlName;
    private List<MultiLangEnumBridge> mlDesc;

    public static Builder builder() {
        return new Builder();
    }

    public String getKey() {
        return key;
    }

    public String getCurrentValue() {
        return RequestContextUtils.getBankParameterValue(key);
    }

    /**
     * The value configured for this item and one object, such as an account number.
     */
    public String getCurrentValueWithObjectID(String objectID) {
        return RequestContextUtils.getBankParameterValue(key + "@" + objectID);
    }

    public static class Builder {
        private final PropertyConfigItem item = new PropertyConfigItem();

        public Builder key(String key) {
            item.key = key;
            return this;
        }

        public Builder mlName(MultiLangEnumBridge mlName) {
            item.mlName = mlName;
            return this;
        }

        public Builder mlDesc(List<MultiLangEnumBridge> mlDesc) {
            item.mlDesc = mlDesc;
            return this;
        }

        public PropertyConfigItem build() {
            return item;
        }
    }
}
