/*
 * Stand-in for the bank-gateway platform's EBGBusinessUtils.
 */
package kd.ebg.aqap.business.payment.utils;

import java.util.List;

import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;

public class EBGBusinessUtils {

    public static void setPaymentState(PaymentInfo paymentInfo, PaymentState state, String bankStatus, String bankStatusCode, String bankStatusMsg) {
        paymentInfo.setStatus(state.getId());
        paymentInfo.setBankStatus(bankStatus);
        paymentInfo.setBankStatusCode(bankStatusCode);
        paymentInfo.setBankStatusMsg(bankStatusMsg);
    }

    public static void setPaymentState(List<PaymentInfo> paymentInfos, PaymentState state, String bankStatus, String bankStatusCode, String bankStatusMsg) {
        paymentInfos.forEach(info -> setPaymentState(info, state, bankStatus, bankStatusCode, bankStatusMsg));
    }

    /**
     * The payment whose bank detail sequence ID is the reference, or null.
     */
    public static PaymentInfo selectPaymentInfo(List<PaymentInfo> paymentInfos, String reference) {
        return paymentInfos.stream().filter(info -> reference.equals(info.getBankDetailSeqID())).findFirst().orElse(null);
    }
}
