/*
 * Stand-in for the bank-gateway platform's ISOCountryUtils: looks countries up in the JDK's own
 * country tables.
 */
package kd.ebg.aqap.common.utils;

import java.util.Locale;

import kd.ebg.egf.common.framework.bank.info.CountryISOCode;

public class ISOCountryUtils {
    private static final ISOCountryUtils INSTANCE = new ISOCountryUtils();

    public static ISOCountryUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Finds a country by its English name, in any case, or returns null.
     */
    public CountryISOCode getCountryInfoByName(String name) {
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(name)) {
                return new CountryISOCode(code);
            }
        }
        return null;
    }

    /**
     * Finds a country by its ISO alpha-2 code, or returns null.
     */
    public CountryISOCode getCountryInfo(String code) {
        for (String isoCode : Locale.getISOCountries()) {
            if (isoCode.equalsIgnoreCase(code)) {
                return new CountryISOCode(isoCode);
            }
        }
        return null;
    }
}
