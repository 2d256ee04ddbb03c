/*
 * Stand-in for the bank-gateway platform's BankMetaDataCollector: what a bank plug-in hands the
 * host.
 */
package kd.ebg.aqap.common.framework.bank.meta;

import java.util.List;

import kd.ebg.aqap.common.framework.handler.AbstractBizHandler;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;

public interface BankMetaDataCollector {

    void baseConfigInit();

    void metaDataInit();

    List<Class<? extends AbstractBizHandler>> getOverseaHandlerClasses();

    List<Class<? extends IBankService>> getBizImplClasses();

    List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses();

    List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses();

    BankPropertyConfig getPropertyConfig();
}
