/*
 * Reports transaction detail queries as unsupported. pack always throws a service exception with a
 * localized message, so current and historical detail requests are never sent to the bank, and the
 * other methods return null.
 */
package kd.ebg.aqap.banks.bca.dc.services.unsupport;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.business.detail.atomic.AbstractDetailImpl;
import kd.ebg.aqap.business.detail.atomic.IDetail;
import kd.ebg.aqap.business.detail.atomic.IHisDetail;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.detail.bank.EBBankDetailResponse;
import kd.ebg.egf.common.exception.EBExceiptionUtil;

public class DetailImpl extends AbstractDetailImpl implements IDetail, IHisDetail {
    @Override
    public String pack(BankDetailRequest bankRequest) {
        // Thrown on every call whatever the request holds, since bankRequest is never read.
        throw EBExceiptionUtil.serviceException(
                ResManager.loadKDString("中亚银行暂不支持交易明细查询。", "DetailImpl_0", "ebg-aqap-banks-bca-dc"));
    }

    @Override
    public EBBankDetailResponse parse(BankDetailRequest bankRequest, String resContent) {
        return null;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return null;
    }

    @Override
    public String getBizDesc() {
        return null;
    }


}
