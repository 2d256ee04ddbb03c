/*
 * Stand-in for the bank-gateway platform's IBankService: a service class a bank registers.
 */
package kd.ebg.egf.common.framework.bank.api;

public interface IBankService {

    String getDeveloper();

    String getBizCode();

    String getBizDesc();
}
