/*
 * Stand-in for the bank-gateway platform's CollectionUtil.
 */
package kd.ebg.egf.common.utils.collect;

import java.util.Collection;

public class CollectionUtil {

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
