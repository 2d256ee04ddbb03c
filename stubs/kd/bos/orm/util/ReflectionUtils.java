/*
 * Stand-in for the bank-gateway platform's ReflectionUtils, handing on to Spring's helper of the
 * same names.
 */
package kd.bos.orm.util;

import java.lang.reflect.Field;

public class ReflectionUtils {

    public static void makeAccessible(Field field) {
        org.springframework.util.ReflectionUtils.makeAccessible(field);
    }

    public static Object getField(Field field, Object target) {
        return org.springframework.util.ReflectionUtils.getField(field, target);
    }
}
