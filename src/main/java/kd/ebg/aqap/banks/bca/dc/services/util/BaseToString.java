/*
 * Renders a subclass instance as one pipe-delimited line of the values of the fields that class
 * itself declares, ordered by the seq of the Order annotation.
 */
package kd.ebg.aqap.banks.bca.dc.services.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kd.bos.orm.util.ReflectionUtils;
import kd.ebg.aqap.banks.bca.dc.services.annotion.Order;

public abstract class BaseToString {
    @Override
    public String toString() {
        // Only the runtime class's own declared fields are read, so fields declared in an
        // intermediate superclass are left out.
        List<Field> fields = new ArrayList<>(Arrays.asList(getClass().getDeclaredFields()));

        // Fields are ordered by @Order; fields without it go last
        fields.sort(Comparator.comparingInt(f -> {
            Order order = f.getAnnotation(Order.class);
            // Unannotated fields get Integer.MAX_VALUE and so sort last; List.sort is stable, so
            // fields with equal keys keep the order the reflection call returned.
            return order != null ? order.seq() : Integer.MAX_VALUE;
        }));

        StringBuilder sb = new StringBuilder();
        for (Field field : fields) {
             ReflectionUtils.makeAccessible(field);
            Object value = ReflectionUtils.getField(field, this);
            // A null field becomes an empty column, and every value ends with a pipe, so values
            // "a" and null give "a||".
            sb.append(value != null ? value.toString() : "").append("|");
        }
        return sb.toString();
    }


}
