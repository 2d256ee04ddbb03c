/*
 * Stand-in for the bank-gateway platform's IBankDetailSeqIDCreator.
 */
package kd.ebg.egf.common.framework.bank.api;

public interface IBankDetailSeqIDCreator {
}
