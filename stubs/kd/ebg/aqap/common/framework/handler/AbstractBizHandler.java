/*
 * Stand-in for the bank-gateway platform's AbstractBizHandler.
 */
package kd.ebg.aqap.common.framework.handler;

public abstract class AbstractBizHandler {
}
