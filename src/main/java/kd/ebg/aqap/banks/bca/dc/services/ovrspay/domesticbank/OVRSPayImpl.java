/*
 * Builds the bulk-transfer file for payments to BCA and domestic-bank accounts, named after the
 * batch id of the first payment. pack uses the first payment's account as both the header account
 * and the source account of every row. Each payment maps to one Detail: the fee type becomes a
 * charges type, the booking time splits into a date and an hour, and the receiving country is
 * resolved to set citizenship. The request context is then pointed at the bulk-transfer upload
 * path before the header and rows are rendered through Message.
 */
package kd.ebg.aqap.banks.bca.dc.services.ovrspay.domesticbank;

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
import kd.ebg.aqap.common.utils.ISOCountryUtils;
import kd.ebg.aqap.proxy.oversea.bank.AbstractOverseaPayImpl;
import kd.ebg.egf.common.constant.PropertiesConstants;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.bank.info.CountryISOCode;

public class OVRSPayImpl extends AbstractOverseaPayImpl implements IPay {

    @Override
    protected String getPayFileName(BankPayRequest request) {
        // Needs at least one payment; the first payment's batch id plus .txt names the file.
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

        // Unlike the bulk payment variant, no transaction type is set on this header.
        Header header = new Header(paymentInfos.size() > 1, dominantInfo.getAccNo());

        List<Detail> details = new ArrayList<>(2);
        for (PaymentInfo info : paymentInfos) {

            Detail detail = new Detail();

            detail.setTransactionId(info.getBankDetailSeqID());
            detail.setTransferService(info.getServiceLevel());
            detail.setSourceAccount(dominantInfo.getAccNo());
            detail.setCurrency(info.getPayCurrency());

            // Fee type 01 -> OUR, 03 -> SHA, anything else -> BEN
            String payerFeeType = info.getPayerFeeType();
            // BEN is set first as the fallback, so a null or unrecognised fee type stays BEN and
            // leaves the charges account null.
            detail.setChargesType("BEN");
            if ("01".equalsIgnoreCase(payerFeeType)) {
                detail.setChargesType("OUR");
                detail.setChargesAccount(info.getPayerFeeAccNo());
            } else if ("03".equalsIgnoreCase(payerFeeType)) {
                detail.setChargesType("SHA");
                detail.setChargesAccount(info.getPayerFeeAccNo());
            }

            // Booking time must not be null. Its date becomes yyyyMMdd and only the hour is kept,
            // zero-padded, so a time of 09:45 gives processing time 09.
            LocalDateTime bookingTime = info.getBookingTime();
            String eDate = bookingTime.format(DateTimeFormatter.BASIC_ISO_DATE);
            String txProcessTime = String.format("%02d", bookingTime.getHour());
            detail.setEffectiveDate(eDate);
            detail.setTransactionProcessingTime(txProcessTime);

            detail.setBeneficiaryAccount(info.getIncomeAccNo());

            detail.setReceiverName(info.getIncomeAccName());
            detail.setAmount(info.getAmount().toPlainString());
            detail.setDescription(info.getExplanation());
            detail.setBeneficiaryEmailAddress(info.getBeneEmail());
            detail.setBeneficiaryBankSwiftCode(info.getIncomeSwiftCode());
            detail.setReceiverCustomerType(info.is2Individual() ? "1" : "2");
            detail.setReceiverCustomerResident(info.getDeclareFlag());

            // Look the country up by name first, then by code
            CountryISOCode code = ISOCountryUtils.getInstance().getCountryInfoByName(info.getIncomeCountry());
            // When the name lookup yields null, the same incoming country value is tried as a
            // code.
            if (code == null) {
                code = ISOCountryUtils.getInstance().getCountryInfo(info.getIncomeCountry());
            }

            // Indonesian receivers are citizens ("C"), all others "N"
            detail.setReceiverCustomerCitizenship("N");
            // A country found by neither lookup leaves the citizenship at N.
            if (code != null && "ID".equalsIgnoreCase(code.geteChart2())) {
                detail.setReceiverCustomerCitizenship("C");
            }
            detail.setEconomyActivity(info.getTxCode());
            details.add(detail);
        }
        // Sets the bulk-transfer upload path for this request; the bulk payment variant fills the
        // same key from its own parameter.
        RequestContextUtils.setRunningParam("custom_sftp_upload_path",RequestContextUtils.getBankParameterValue(BCAMetaDataImpl.BULK_TRANSFER_PATH_UPLOAD));
        return new Message(header, details).toString();
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Bulk Transfer BCA and Domestic Bank";
    }

    @Override
    public String getBizDesc() {
        return "Bulk Transfer BCA and Domestic Bank";
    }

    @Override
    public boolean match(PaymentInfo info) {
        String bdzf = PropertiesConstants.getValue("BDZF");
        // Matches case-insensitively on the BDZF property value or this class's biz code text.
        // getUseCN must not be null, because it is dereferenced first.
        return info.getUseCN().equalsIgnoreCase(bdzf) || this.getBizCode().equalsIgnoreCase(info.getUseCN());
    }
}
