/*
 * Stand-in for the bank-gateway platform's IBankBatchSeqIDCreator.
 */
package kd.ebg.egf.common.framework.bank.api;

public interface IBankBatchSeqIDCreator {
}
