/*
 * Stand-in for the bank-gateway platform's IHisDetail: a historical transaction-detail query
 * service.
 */
package kd.ebg.aqap.business.detail.atomic;

import kd.ebg.egf.common.framework.bank.api.IBankService;

public interface IHisDetail extends IBankService {
}
