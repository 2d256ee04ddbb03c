/*
 * Stand-in for the bank-gateway platform's RequestContextUtils: reads and writes the context of
 * the request the current thread handles.
 */
package kd.ebg.egf.common.context;

public class RequestContextUtils {
    private static final ThreadLocal<EBContext> CONTEXT = new ThreadLocal<>();

    public static void setContext(EBContext context) {
        CONTEXT.set(context);
    }

    public static EBContext getContext() {
        return CONTEXT.get();
    }

    public static String getBankParameterValue(String key) {
        return getContext().getBankParameterValue(key);
    }

    public static Object getRunningParam(String key) {
        return getContext().getRunningParam(key);
    }

    public static void setRunningParam(String key, Object value) {
        getContext().setRunningParam(key, value);
    }
}
