package kd.ebg.aqap.banks.bca.dc.services.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 当前排序注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Order {

    /**
     * 排序下标 由1开始
     ***/
    int seq();

}
