/*
 * Stand-in for the bank-gateway platform's AbstractQueryPayImpl.
 */
package kd.ebg.aqap.business.payment.atomic;

import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;

public abstract class AbstractQueryPayImpl {

    public abstract int getBatchSize();

    public abstract String pack(BankPayRequest bankRequest);

    public abstract EBBankPayResponse parse(BankPayRequest bankRequest, String resContent);
}
