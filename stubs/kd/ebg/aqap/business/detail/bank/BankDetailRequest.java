/*
 * Stand-in for the bank-gateway platform's BankDetailRequest.
 */
package kd.ebg.aqap.business.detail.bank;

public class BankDetailRequest {
}
