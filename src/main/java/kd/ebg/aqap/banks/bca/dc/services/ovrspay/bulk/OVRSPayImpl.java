/*
 * Builds the text of a bulk payment file for one batch of payments and names the file after the
 * batch. pack treats the first payment as dominant: its account becomes both the header account
 * and the source account of every detail row. Each payment becomes one Detail row. The header and
 * rows are rendered together through Message, and the request context is pointed at the
 * bulk-payment upload path.
 */
package kd.ebg.aqap.banks.bca.dc.services.ovrspay.bulk;

import java.util.ArrayList;
import java.util.List;

import kd.ebg.aqap.banks.bca.dc.BCAMetaDataImpl;
import kd.ebg.aqap.banks.bca.dc.services.ovrspay.Header;
import kd.ebg.aqap.banks.bca.dc.services.ovrspay.status.QueryPayImpl;
import kd.ebg.aqap.banks.bca.dc.services.util.Message;
import kd.ebg.aqap.business.payment.atomic.IPay;
import kd.ebg.aqap.business.payment.atomic.IQueryPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.aqap.proxy.oversea.bank.AbstractOverseaPayImpl;
import kd.ebg.egf.common.constant.PropertiesConstants;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.utils.string.StringUtils;

public class OVRSPayImpl  extends AbstractOverseaPayImpl implements IPay {

    @Override
    protected String getPayFileName(BankPayRequest request) {
        // Relies on a non-empty payment list: the first payment's batch id plus .txt names the
        // file, so batch id B1 gives B1.txt.
        PaymentInfo info = request.getPaymentInfos().get(0);
        return info.getBankBatchSeqID() + ".txt";
    }

    @Override
    public int getBatchSize() {
        return 200;
    }

    @Override
    public Class<? extends IQueryPay> defaultQueryClass() {
        return QueryPayImpl.class;
    }

    @Override
    public String pack(BankPayRequest bankPayRequest) {
        List<PaymentInfo> paymentInfos = bankPayRequest.getPaymentInfos();
        PaymentInfo dominantInfo = paymentInfos.get(0);

        Header header = new Header(paymentInfos.size() > 1,
                dominantInfo.getAccNo());
        // Transaction type BP is set only in this bulk variant; the domestic-bank variant leaves
        // the header's type unset.
        header.setTransactionType("BP");

        List<Detail> details = new ArrayList<>(2);
        for (PaymentInfo info : paymentInfos) {

            Detail detail = new Detail();

            detail.setTransactionId(info.getBankDetailSeqID());
            detail.setSourceAccount(dominantInfo.getAccNo());

            // Local clearing code takes precedence over the payee bank code
            String bankCode = info.getPayeeBankCode();
            // isNotEmpty also rejects an empty clearing code, so only a non-empty clearing code
            // replaces the payee bank code.
            if (StringUtils.isNotEmpty(info.getIncomeBankLocalClearingCode())) {
                bankCode = info.getIncomeBankLocalClearingCode();
            }
            detail.setInstitutionCode(bankCode);
            detail.setCustomerNumber(info.getIncomeAccNo());

            detail.setCurrency(info.getPayCurrency());
            // toPlainString keeps the amount out of exponent form, so an amount held as 1E+3 is
            // written as 1000.
            detail.setAmount(info.getAmount().toPlainString());
            detail.setDeskripsi(info.getExplanation());
            detail.setEmailPenerima(info.getBeneEmail());

            details.add(detail);

        }

        // Runs inside pack so this request uploads to the bulk-payment path. The domestic-bank
        // variant sets the same key from its bulk-transfer parameter instead.
        RequestContextUtils.setRunningParam("custom_sftp_upload_path",RequestContextUtils.getBankParameterValue(BCAMetaDataImpl.BULK_PAYMENT_PATH_UPLOAD));
        return new Message(header, details).toString();
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Bulk Payment";
    }

    @Override
    public String getBizDesc() {
        return "Bulk Payment";
    }

    @Override
    public boolean match(PaymentInfo info) {
        String plbdzf = PropertiesConstants.getValue("PLBDZF");
        // Matches case-insensitively on either the PLBDZF property value or the literal Bulk
        // Payment. getUseCN must not be null, because it is dereferenced first.
        return info.getUseCN().equalsIgnoreCase(plbdzf) || this.getBizCode().equalsIgnoreCase(info.getUseCN());
    }
}
