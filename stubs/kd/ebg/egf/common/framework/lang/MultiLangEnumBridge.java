/*
 * Stand-in for the bank-gateway platform's MultiLangEnumBridge: keeps the text of a localized
 * label so that the host can show it.
 */
package kd.ebg.egf.common.framework.lang;

import kd.bos.dataentity.resource.ResManager;

public class MultiLangEnumBridge {
    private final String description;
    private final String resourceID;
    private final String systemType;

    public MultiLangEnumBridge(String description, String resourceID, String systemType) {
        this.description = description;
        this.resourceID = resourceID;
        this.systemType = systemType;
    }

    public String loadKDString() {
        return ResManager.loadKDString(description, resourceID, systemType);
    }
}
