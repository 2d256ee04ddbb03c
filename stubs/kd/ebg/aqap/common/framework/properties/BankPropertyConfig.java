/*
 * Stand-in for the bank-gateway platform's BankPropertyConfig: the property items a bank offers
 * on its accounts.
 */
package kd.ebg.aqap.common.framework.properties;

import java.util.ArrayList;
import java.util.List;

public abstract class BankPropertyConfig {

    public abstract List<PropertyConfigItem> getAllPropertyConfigItems();

    public boolean isForeignBank() {
        return false;
    }

    /**
     * The platform's shared items, chosen by the flags; the stand-in has none of its own, so the
     * list it gives starts empty and is the caller's to add to.
     */
    public List<PropertyConfigItem> getBankAddtionalPropertyConfigItems(boolean flag1, boolean flag2, boolean flag3) {
        return new ArrayList<>();
    }
}
