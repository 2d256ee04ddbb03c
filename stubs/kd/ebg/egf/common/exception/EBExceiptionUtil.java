/*
 * Stand-in for the bank-gateway platform's EBExceiptionUtil.
 */
package kd.ebg.egf.common.exception;

public class EBExceiptionUtil {

    public static RuntimeException serviceException(String msg) {
        return new RuntimeException(msg);
    }
}
