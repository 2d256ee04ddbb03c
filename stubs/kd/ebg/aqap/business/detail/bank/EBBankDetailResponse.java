/*
 * Stand-in for the bank-gateway platform's EBBankDetailResponse.
 */
package kd.ebg.aqap.business.detail.bank;

public class EBBankDetailResponse {
}
