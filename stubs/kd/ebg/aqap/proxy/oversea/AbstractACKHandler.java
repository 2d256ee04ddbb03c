/*
 * Stand-in for the bank-gateway platform's AbstractACKHandler: reads the reply files the bank
 * leaves in the download folders.
 */
package kd.ebg.aqap.proxy.oversea;

import java.io.File;
import java.util.List;

import kd.ebg.aqap.common.framework.handler.AbstractBizHandler;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.EBContext;

public abstract class AbstractACKHandler extends AbstractBizHandler {
    protected EBContext context;

    public abstract void initContext(EBContext ebContext);

    public abstract boolean isNeedToProcessFile(String fileName);

    public abstract List<PaymentInfo> processFile(File file);
}
