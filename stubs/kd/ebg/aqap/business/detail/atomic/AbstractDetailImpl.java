/*
 * Stand-in for the bank-gateway platform's AbstractDetailImpl.
 */
package kd.ebg.aqap.business.detail.atomic;

import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.detail.bank.EBBankDetailResponse;

public abstract class AbstractDetailImpl {

    public abstract String pack(BankDetailRequest bankRequest);

    public abstract EBBankDetailResponse parse(BankDetailRequest bankRequest, String resContent);
}
