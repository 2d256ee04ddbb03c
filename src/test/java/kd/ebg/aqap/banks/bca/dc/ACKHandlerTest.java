/*
 * Runs the bank's reply-file handler the way the platform does. Each test stores and submits
 * payments through Platform, writes a reply file into the temporary folder, passes it to
 * processFile, and checks the status, bank code and message each payment ends with. configure runs
 * before every test, so each test gets a new request context whose upload folders lie in its own
 * folder. The cases cover RESP files with per-payment lines in two layouts, one-line batch RESP
 * files, NACK files, ACK and unreadable files, and which file names are accepted.
 */
package kd.ebg.aqap.banks.bca.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.aqap.proxy.oversea.AbstractACKHandler;
import kd.ebg.egf.common.context.RequestContextUtils;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ACKHandlerTest {
    @TempDir
    Path dir;

    @BeforeEach
    void configure() {
        Platform.configure(dir);
    }

    /**
     * The current context is read here, so this must run after configure has set it.
     */
    private static AbstractACKHandler handler() throws Exception {
        AbstractACKHandler handler = (AbstractACKHandler) Platform.bank().getOverseaHandlerClasses().get(0)
                .getDeclaredConstructor().newInstance();
        handler.initContext(RequestContextUtils.getContext());
        return handler;
    }

    /**
     * Passes a reply file to the handler the bank registers, as the platform does.
     */
    private List<PaymentInfo> reply(String name, String content) throws Exception {
        AbstractACKHandler handler = handler();
        // Asserting the name is accepted first makes an unaccepted name fail here rather than
        // inside processFile.
        assertTrue(handler.isNeedToProcessFile(name));
        File file = Files.writeString(dir.resolve(name), content).toFile();
        return handler.processFile(file);
    }

    /**
     * Detail IDs run batch-1 to batch-count; R-1 with count 2 gives R-1-1 and R-1-2, the IDs the
     * reply lines name.
     */
    private static List<PaymentInfo> submitted(String batch, String useCN, int count) throws Exception {
        PaymentInfo[] infos = new PaymentInfo[count];
        for (int i = 0; i < count; i++) {
            infos[i] = Platform.payment(batch, batch + "-" + (i + 1), useCN);
        }
        Platform.submit(infos);
        return List.of(infos);
    }

    private static void assertState(PaymentState state, String code, String message, PaymentInfo info) {
        // Comparing as lists reports all three mismatched fields in one failure.
        assertEquals(List.of(state.getId(), code, message), List.of(info.getStatus(), info.getBankStatusCode(), info.getBankStatusMsg()));
    }

    @Test
    void responseFileSettlesEachPayment() throws Exception {
        List<PaymentInfo> infos = submitted("R-1", "Bulk Payment", 2);
        // The second column names the payment: code 00 gives SUCCESS with an empty message, and
        // code 01 with E101 gives FAIL with the text for E101.
        List<PaymentInfo> result = reply("RESP_R-1_20261216101500123.gpg", "header\n"
                + "1|R-1-1|SRC|BANK|PAYEE|1250.50|00||\n"
                + "1|R-1-2|SRC|BANK|PAYEE|1250.50|01|E101|\n");
        assertEquals(infos, result);
        assertState(PaymentState.SUCCESS, "00", "", infos.get(0));
        assertState(PaymentState.FAIL, "01", "Source account not found", infos.get(1));
    }

    @Test
    void nackRejectsTheBatchOrLeavesItUnknown() throws Exception {
        List<PaymentInfo> rejected = submitted("N-1", "bdzf", 2);
        // A NACK starting with Rejected fails every payment of the batch named in the file, taking
        // the text after the bar as the message.
        assertEquals(rejected, reply("N-1_NACK.txt", "Rejected|Account closed"));
        rejected.forEach(info -> assertState(PaymentState.FAIL, "", "Account closed", info));

        List<PaymentInfo> unclear = submitted("N-2", "bdzf", 1);
        // Any other NACK content leaves the payment UNKNOWN, with the whole content as its
        // message.
        assertEquals(unclear, reply("N-2_NACK.txt", "Held|review"));
        assertState(PaymentState.UNKNOWN, "", "Held|review", unclear.get(0));

        // A later NACK does not reopen a payment that has already failed.
        reply("N-1_NACK.txt", "Held|review");
        assertState(PaymentState.FAIL, "", "Account closed", rejected.get(0));
    }

    @Test
    void oneLineResponseSettlesTheWholeBatch() throws Exception {
        List<PaymentInfo> failed = submitted("O-1", "bdxnzhzf", 2);
        // A lone line starting with 0 settles every payment of the batch in its second column;
        // code 01 with E301 fails both payments.
        reply("RESP_O-1_123456789012345.gpg", "0|O-1|||||||||||2|01|E301|");
        failed.forEach(info -> assertState(PaymentState.FAIL, "01", "Virtual account number not found", info));

        List<PaymentInfo> unclear = submitted("O-2", "plbdzf", 1);
        // An unrecognised code such as 02 gives UNKNOWN, with the raw code X99 as the message.
        reply("RESP_O-2_123456789012345.gpg", "0|O-2|||||||||||1|02|X99|");
        assertState(PaymentState.UNKNOWN, "02", "X99", unclear.get(0));
    }

    @Test
    void responseLinesInTheTransferLayout() throws Exception {
        List<PaymentInfo> infos = submitted("T-1", "bdzf", 2);
        // These lines use the shorter transfer layout. Code 02 keeps the payment SUBMITED but
        // records the code, and the line for T-1-9, which matches no payment, is left out of the
        // result.
        List<PaymentInfo> result = reply("RESP_T-1_1234567890123456.gpg", "header\n"
                + "1|T-1-1|SRC|PAYEE|02||\n"
                + "1|T-1-2|SRC|PAYEE|01|E201|\n"
                + "1|T-1-9|SRC|PAYEE|00||\n");
        assertEquals(infos, result);
        assertState(PaymentState.SUBMITED, "02", "", infos.get(0));
        assertState(PaymentState.FAIL, "01", "Beneficiary account not found", infos.get(1));
    }

    @Test
    void ackAndUnreadableFilesChangeNothing() throws Exception {
        List<PaymentInfo> infos = submitted("A-1", "plbdzf", 1);
        assertEquals(List.of(), reply("A-1_ACK.txt", "A-1|Accepted"));
        // A RESP line with too few columns changes nothing, so the payment stays SUBMITED.
        assertEquals(List.of(), reply("RESP_A-1_123456789012345.gpg", "0|A-1|01"));
        assertEquals(PaymentState.SUBMITED.getId(), infos.get(0).getStatus());
    }

    @Test
    void takesOnlyReplyFileNames() throws Exception {
        AbstractACKHandler handler = handler();
        assertEquals(List.of(true, true, true, false), List.of(handler.isNeedToProcessFile("B_ACK.txt"),
                handler.isNeedToProcessFile("B_NACK.txt"), handler.isNeedToProcessFile("RESP_B_123456789012345.gpg"),
                handler.isNeedToProcessFile("statement.txt")));
    }
}
