/*
 * Stand-in for the bank-gateway platform's AbstractOverseaPayImpl: submits a payment file. The
 * packed text is written, UTF-8 and without PGP, under getPayFileName into the folder held in the
 * running parameter custom_sftp_upload_path, a local folder standing in for the bank's SFTP
 * server; each payment is then marked submitted by this class.
 */
package kd.ebg.aqap.proxy.oversea.bank;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.RequestContextUtils;

import org.apache.commons.io.FileUtils;

public abstract class AbstractOverseaPayImpl {

    protected abstract String getPayFileName(BankPayRequest request);

    public abstract int getBatchSize();

    public abstract String pack(BankPayRequest bankPayRequest);

    public File submit(BankPayRequest request) {
        String content = pack(request);
        String dir = (String) RequestContextUtils.getRunningParam("custom_sftp_upload_path");
        File file = new File(dir, getPayFileName(request));
        try {
            FileUtils.writeStringToFile(file, content, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalDateTime now = LocalDateTime.now();
        for (PaymentInfo info : request.getPaymentInfos()) {
            info.setStatus(PaymentState.SUBMITED.getId());
            info.setSubmitSuccessTime(now);
            info.setImplClassName(getClass().getName());
        }
        return file;
    }
}
