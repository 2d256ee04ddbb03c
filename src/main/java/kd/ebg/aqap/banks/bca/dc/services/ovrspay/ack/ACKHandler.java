/*
 * Reads the bank's reply files for submitted payment batches and turns them into payment state
 * updates. processACK picks a branch from the file name: NACK, ACK, or else a RESP file.
 * queryPayInfosByRE pulls the batch ID out of the name and loads that batch's payments, and
 * EBGBusinessUtils.setPaymentState writes the new status onto those objects. ACK files give an
 * empty result, while NACK and RESP files return the matched payments.
 */
package kd.ebg.aqap.banks.bca.dc.services.ovrspay.ack;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.ebg.aqap.banks.bca.dc.services.ovrspay.bulk.OVRSPayImpl;
import kd.ebg.aqap.banks.bca.dc.services.util.ErrorCode;
import kd.ebg.aqap.business.payment.utils.EBGBusinessUtils;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.aqap.proxy.oversea.AbstractACKHandler;
import kd.ebg.aqap.proxy.oversea.utils.OverseaDBHelper;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.collect.CollectionUtil;
import kd.ebg.egf.common.utils.string.StringUtils;

import org.apache.commons.io.FileUtils;

public class ACKHandler extends AbstractACKHandler {
    private static final EBGLogger logger = EBGLogger.getInstance().getLogger(ACKHandler.class);

    /**
     * Any exception, including an index out of range on a short RESP line, is logged with the file
     * name and yields an empty list. The caller therefore sees the same result as for a file with
     * no matching batch.
     */
    public List<PaymentInfo> processFile(File file) {
        List<PaymentInfo> paymentInfoList = Lists.newArrayList();
        try {
            paymentInfoList = processACK(file);
        } catch (Exception e) {
            logger.error(String.format("处理付款应答报告[%1$s]出错。", file.getName()), e);
        }
        return paymentInfoList;
    }

    /**
     * 处理应答报告
     */
    private List<PaymentInfo> processACK(File file) throws IOException {
        List<PaymentInfo> paymentInfoList = new ArrayList<>(2);
        String content = FileUtils.readFileToString(file, "UTF-8");
        String name = file.getName();
        if (isNACK(name)) {
            // For "B01_NACK.txt" the lazy group captures "B01", which becomes the batch ID for the
            // lookup.
            String re = "^(.*?)_NACK\\.txt$";
            List<PaymentInfo> payInfosByRE = queryPayInfosByRE(re, name);
            if (CollectionUtil.isNotEmpty(payInfosByRE)) {
                logger.info("接收到批次号{}的NACK文件", payInfosByRE.get(0).getBankBatchSeqID());
                String[] splits = StringUtils.split(content, "|");
                // Requires at least two pipe-separated parts with "Rejected" first, compared
                // case-insensitively. For example, "Rejected|Invalid account" fails every payment
                // with "Invalid account" as the message.
                if (splits.length >= 2 && "Rejected".equalsIgnoreCase(splits[0])) {
                    String errorMsg = splits[1];
                    EBGBusinessUtils.setPaymentState(payInfosByRE, PaymentState.FAIL, "Rejected", "", errorMsg);
                } else {//已是FAIL时不再覆盖状态
                    // Only the first payment's status is checked, and an existing FAIL is kept.
                    // Otherwise the whole batch goes to UNKNOWN with the raw file content as the
                    // message.
                    if (payInfosByRE.get(0).getStatus() != PaymentState.FAIL.getId()) {
                        EBGBusinessUtils.setPaymentState(payInfosByRE, PaymentState.UNKNOWN, "", "", content);
                    }
                }
                paymentInfoList.addAll(payInfosByRE);
            }
        } else if (isACK(name)) {
            String re = "^(.*?)_ACK\\.txt$";
            List<PaymentInfo> payInfosByRE = queryPayInfosByRE(re, name);
            // Only logged: nothing is changed and nothing is added to the result.
            if (CollectionUtil.isNotEmpty(payInfosByRE))
                logger.info("接收到批次号{}的ACK文件", payInfosByRE.get(0).getBankBatchSeqID());
        } else { //response文件
            // Any name not taken as NACK or ACK lands here. The ID is the text between "RESP_" and
            // the first underscore followed by 15 to 17 digits, so "RESP_B01_123456789012345.gpg"
            // gives "B01".
            String re = "^RESP_(.*?)_\\d{15,17}[\\.a-zA-Z0-9]*\\.gpg$";
            List<PaymentInfo> payInfosByRE = queryPayInfosByRE(re, name);
            if (CollectionUtil.isNotEmpty(payInfosByRE)) {
                logger.info("接收到批次号{}的RESP文件", payInfosByRE.get(0).getBankBatchSeqID());
                String[] lines = StringUtils.split2Lines(content);
                // The first payment's implementation class decides the error-code table and the
                // detail-line column layout for the whole file.
                PaymentInfo paymentInfo = payInfosByRE.get(0);
                // A single line is a file-level result. Zero-based columns 13 and 14 hold the
                // status and error code, and every payment gets the same state: FAIL on "01",
                // UNKNOWN on anything else.
                if (lines.length == 1) {
                    String[] columns = StringUtils.split(lines[0], "|");
                    String statusCode = columns[13];
                    String errCode = columns[14];

                    String errorMsg;
                    if (OVRSPayImpl.class.getName().equalsIgnoreCase(paymentInfo.getImplClassName()))
                        errorMsg = ErrorCode.getBulkPayment(errCode);
                    else if (kd.ebg.aqap.banks.bca.dc.services.ovrspay.domesticbank.OVRSPayImpl.class.getName().equalsIgnoreCase(paymentInfo.getImplClassName()))
                        errorMsg = ErrorCode.getBulkTransferDomestic(errCode);
                    else
                        errorMsg = ErrorCode.getVirtualAccount(errCode);

                    if ("01".equalsIgnoreCase(statusCode))
                        EBGBusinessUtils.setPaymentState(payInfosByRE, PaymentState.FAIL, "", statusCode, errorMsg);
                    else
                        EBGBusinessUtils.setPaymentState(payInfosByRE, PaymentState.UNKNOWN, "", statusCode, errorMsg);
                    paymentInfoList.addAll(payInfosByRE);
                } else {
                    for (int i = 1; i < lines.length; i++) {
                        String[] columns = StringUtils.split(lines[i], "|");
                        String txRef = columns[1];
                        String statusCode;
                        String errCode;
                        String errorMsg;
                        // Bulk payment lines carry the status and error code in columns 6 and 7;
                        // all other layouts use columns 4 and 5.
                        if (OVRSPayImpl.class.getName().equalsIgnoreCase(paymentInfo.getImplClassName())) {
                            statusCode = columns[6];
                            errCode = columns[7];
                            errorMsg = ErrorCode.getBulkPayment(errCode);
                        } else {
                            statusCode = columns[4];
                            errCode = columns[5];
                            if (kd.ebg.aqap.banks.bca.dc.services.ovrspay.domesticbank.OVRSPayImpl.class.getName().equalsIgnoreCase(paymentInfo.getImplClassName()))
                                errorMsg = ErrorCode.getBulkTransferDomestic(errCode);
                            else
                                errorMsg = ErrorCode.getVirtualAccount(errCode);
                        }
                        PaymentInfo selectPaymentInfo = EBGBusinessUtils.selectPaymentInfo(payInfosByRE, txRef);
                        // Lines whose reference matches no payment are skipped. A status of "00"
                        // gives SUCCESS, "01" gives FAIL, and any other code gives SUBMITED.
                        if (selectPaymentInfo != null) {
                            if ("00".equalsIgnoreCase(statusCode))
                                EBGBusinessUtils.setPaymentState(selectPaymentInfo, PaymentState.SUCCESS, "", statusCode, errorMsg);
                            else if ("01".equalsIgnoreCase(statusCode))
                                EBGBusinessUtils.setPaymentState(selectPaymentInfo, PaymentState.FAIL, "", statusCode, errorMsg);
                            else
                                EBGBusinessUtils.setPaymentState(selectPaymentInfo, PaymentState.SUBMITED, "", statusCode, errorMsg);
                            paymentInfoList.add(selectPaymentInfo);
                        }
                    }
                }
            }
        }
        return paymentInfoList;
    }

    /**
     * 根据文件名称，查询付款流水
     * @param re 文件名匹配正则表达式
     */
    public List<PaymentInfo> queryPayInfosByRE(String re, String fileName) {
        List<PaymentInfo> paymentInfoList = new ArrayList<>(2);
        Pattern pattern = Pattern.compile(re);
        Matcher matcher = pattern.matcher(fileName);
        // The patterns passed in are anchored at both ends, so the whole name must fit. With no
        // match the list stays empty.
        if (matcher.find()) {
            String batchId = matcher.group(1);
            // Any ".txt" or ".pgp" text is removed from the captured ID, wherever it occurs,
            // before the database lookup.
            batchId = batchId.replace(".txt", "").replace(".pgp", "");
            paymentInfoList.addAll(OverseaDBHelper.getPaymentInfoByBatchId(batchId));
        }
        return paymentInfoList;
    }

    public void initContext(EBContext ebContext) {
        this.context = ebContext;
    }

    public boolean isNeedToProcessFile(String fileName) {
        return isACK(fileName) || isNACK(fileName) || isResponseFile(fileName);
    }

    public boolean isACK(String fileName) {
        return fileName.contains("_ACK.txt");
    }

    public boolean isNACK(String fileName) {
        return fileName.contains("_NACK.txt");
    }

    public boolean isResponseFile(String fileName) {
        // matches() tests the whole name against a start of RESP_ and a gpg ending. A name passing
        // here but not processACK's extraction pattern updates nothing.
        return fileName.matches("^(RESP_).*(.gpg)$");
    }
}
