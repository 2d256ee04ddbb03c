/*
 * Stand-in for the bank-gateway platform's ResManager: no resource bundles are loaded, so each
 * text comes back as written, with the arguments formatted in when any are given.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String key, String project, Object... args) {
        return args == null || args.length == 0 ? text : String.format(text, args);
    }
}
