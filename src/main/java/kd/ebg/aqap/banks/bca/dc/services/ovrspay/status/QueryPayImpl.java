/*
 * Settles payment status without contacting the bank: each payment in the request is checked
 * locally. One that is still in the submitted state and whose submit-success time
 * BankBusinessConfig judges as timed out is moved to the unknown state with a localized reason.
 * Every other payment is left as it was. The same list is returned, so callers see the changes on
 * the PaymentInfo objects they passed in.
 */
package kd.ebg.aqap.banks.bca.dc.services.ovrspay.status;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.bca.dc.BankBusinessConfig;
import kd.ebg.aqap.business.payment.atomic.AbstractQueryPayImpl;
import kd.ebg.aqap.business.payment.atomic.IQueryPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;
import kd.ebg.aqap.business.payment.utils.EBGBusinessUtils;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;

public class QueryPayImpl extends AbstractQueryPayImpl implements IQueryPay {

    /**
     * 已提交但超时未收到银行反馈的付款置为未知状态
     *
     * @param bankRequest 输入的参数
     * @return 返回EBBankPayResponse
     */
    @Override
    public EBBankPayResponse queryPay(BankPayRequest bankRequest) {
        List<PaymentInfo> paymentInfos = bankRequest.getPaymentInfos();
        paymentInfos.forEach(paymentInfo -> {
            // Both conditions must hold. A payment already marked succeeded, failed or unknown is
            // never touched, and a submitted one still inside the timeout window stays submitted
            // until a later query.
            if (paymentInfo.getStatus().equals(PaymentState.SUBMITED.getId())
                    && BankBusinessConfig.isPayStateTimeout(paymentInfo.getSubmitSuccessTime())) {
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.UNKNOWN, "", "",
                        ResManager.loadKDString("付款提交后，未能在规定时间内收到银行的交易状态反馈。", "", "ebg-aqap-banks-bnpp-idn"));
            }
        });
        return new EBBankPayResponse(paymentInfos);
    }

    /**
     * queryPay does not call pack or parse, and none of the members below feed into its result.
     */
    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public String pack(BankPayRequest bankRequest) {
        return null;
    }

    @Override
    public EBBankPayResponse parse(BankPayRequest bankRequest, String resContent) {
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
