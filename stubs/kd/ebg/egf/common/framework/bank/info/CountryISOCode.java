/*
 * Stand-in for the bank-gateway platform's CountryISOCode.
 */
package kd.ebg.egf.common.framework.bank.info;

public class CountryISOCode {
    /**
     * ISO 3166 alpha-2 code, such as ID.
     */
    private final String eChart2;

    public CountryISOCode(String eChart2) {
        this.eChart2 = eChart2;
    }

    public String geteChart2() {
        return eChart2;
    }
}
