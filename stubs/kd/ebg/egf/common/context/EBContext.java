/*
 * Stand-in for the bank-gateway platform's EBContext: the values configured for the current
 * request (channel-login values, property-item values, with "key@objectID" for one object's value,
 * and platform properties) and the running parameters set while it is handled.
 */
package kd.ebg.egf.common.context;

import java.util.HashMap;
import java.util.Map;

public class EBContext {
    private final Map<String, String> parameters;
    private final Map<String, Object> runningParams = new HashMap<>();

    public EBContext(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public String getBankParameterValue(String key) {
        return parameters.get(key);
    }

    public Object getRunningParam(String key) {
        return runningParams.get(key);
    }

    public void setRunningParam(String key, Object value) {
        runningParams.put(key, value);
    }
}
