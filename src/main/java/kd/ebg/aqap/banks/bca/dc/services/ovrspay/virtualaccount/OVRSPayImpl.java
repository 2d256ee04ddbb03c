/*
 * Packs a batch of payments into one text message for bulk transfer to virtual accounts. match
 * selects payments by use code, and pack maps each payment to a Detail behind a single Header and
 * joins them in a Message. getPayFileName names the file after the first payment's bank batch
 * sequence ID, and QueryPayImpl is the default status query. pack also stores the upload directory
 * as a running parameter of the request.
 */
package kd.ebg.aqap.banks.bca.dc.services.ovrspay.virtualaccount;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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

/**
 * 批量付款(BCA虚拟账户)
 */
public class OVRSPayImpl extends AbstractOverseaPayImpl implements IPay {

    @Override
    protected String getPayFileName(BankPayRequest request) {
        // Uses only the first payment, so the request must hold at least one; an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        PaymentInfo paymentInfo = request.getPaymentInfos().get(0);
        return paymentInfo.getBankBatchSeqID() + ".txt";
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

        PaymentInfo paymentInfo = paymentInfos.get(0);

        // The first argument is true only when the batch has more than one payment, and the
        // account passed is the first payment's account number.
        Header header = new Header(paymentInfos.size() > 1, paymentInfo.getAccNo());

        List<Detail> details = new ArrayList<>(2);

        for (PaymentInfo info : paymentInfos) {
            Detail detail = new Detail();

            detail.setTransactionId(info.getBankDetailSeqID());
            detail.setTransferService("VA");
            // paymentInfo here is the first payment, not info, so every detail carries the same
            // source account.
            detail.setSourceAccount(paymentInfo.getAccNo());
            detail.setCurrency(info.getPayCurrency());

            LocalDateTime bookingTime = info.getBookingTime();
            String eDate = bookingTime.format(DateTimeFormatter.BASIC_ISO_DATE);
            // The booking time must be non-null; its date part becomes yyyyMMdd, and only the hour
            // is kept, as two digits.
            String txProcessTime = String.format("%02d", bookingTime.getHour());

            detail.setEffectiveDate(eDate);
            detail.setTransactionProcessingTime(txProcessTime);
            detail.setBcaVirtualAccountNo(info.getIncomeAccNo());
            detail.setAmount(info.getAmount().toPlainString());

            detail.setDescription(info.getExplanation());
            detail.setBeneficiaryEmailAddress(info.getBeneEmail());

            details.add(detail);
        }
        // Reads the virtual-account upload directory from the bank parameters and stores it under
        // the generic upload-path running parameter, as a side effect of packing.
        RequestContextUtils.setRunningParam("custom_sftp_upload_path", RequestContextUtils.getBankParameterValue(BCAMetaDataImpl.BULK_VIRTUAL_ACC_PATH_UPLOAD));

        return new Message(header, details).toString();
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Bulk Transfer BCA Virtual Account";
    }

    @Override
    public String getBizDesc() {
        return "Bulk Transfer BCA Virtual Account";
    }

    @Override
    public boolean match(PaymentInfo paymentInfo) {
        // A payment matches when its use code equals, ignoring case, either the value configured
        // under BDXNZHZF or this class's biz code text.
        String configuredUseCode = PropertiesConstants.getValue("BDXNZHZF");
        return paymentInfo.getUseCN().equalsIgnoreCase(configuredUseCode) ||
                this.getBizCode().equalsIgnoreCase(paymentInfo.getUseCN());
    }
}
