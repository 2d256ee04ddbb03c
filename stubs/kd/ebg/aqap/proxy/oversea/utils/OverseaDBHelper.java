/*
 * Stand-in for the bank-gateway platform's OverseaDBHelper: payments are kept in memory instead
 * of the platform's database.
 */
package kd.ebg.aqap.proxy.oversea.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import kd.ebg.aqap.common.model.PaymentInfo;

public class OverseaDBHelper {
    private static final List<PaymentInfo> PAYMENTS = new CopyOnWriteArrayList<>();

    public static void save(List<PaymentInfo> paymentInfos) {
        PAYMENTS.addAll(paymentInfos);
    }

    public static List<PaymentInfo> getPaymentInfoByBatchId(String bankBatchSeqID) {
        return PAYMENTS.stream().filter(info -> bankBatchSeqID.equals(info.getBankBatchSeqID())).collect(Collectors.toList());
    }
}
