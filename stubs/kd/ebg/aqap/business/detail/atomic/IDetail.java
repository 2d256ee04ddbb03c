/*
 * Stand-in for the bank-gateway platform's IDetail: a transaction-detail query service, whose
 * request text pack builds.
 */
package kd.ebg.aqap.business.detail.atomic;

import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.egf.common.framework.bank.api.IBankService;

public interface IDetail extends IBankService {

    String pack(BankDetailRequest bankRequest);
}
