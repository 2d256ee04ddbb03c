/*
 * Stand-in for the bank-gateway platform's IPay: a payment service, which takes the payments it
 * matches and submits them to the bank.
 */
package kd.ebg.aqap.business.payment.atomic;

import java.io.File;

import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.framework.bank.api.IBankService;

public interface IPay extends IBankService {

    boolean match(PaymentInfo info);

    Class<? extends IQueryPay> defaultQueryClass();

    /**
     * Submits the payments and returns the file handed to the bank.
     */
    File submit(BankPayRequest request);
}
