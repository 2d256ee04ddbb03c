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
     * Passes a reply file to the handler the bank registers, as the platform does.
     */
    private List<PaymentInfo> reply(String name, String content) throws Exception {
        AbstractACKHandler handler = (AbstractACKHandler) Platform.bank().getOverseaHandlerClasses().get(0)
                .getDeclaredConstructor().newInstance();
        handler.initContext(RequestContextUtils.getContext());
        assertTrue(handler.isNeedToProcessFile(name));
        File file = Files.writeString(dir.resolve(name), content).toFile();
        return handler.processFile(file);
    }

    private static void assertState(PaymentState state, String code, String message, PaymentInfo info) {
        assertEquals(List.of(state.getId(), code, message), List.of(info.getStatus(), info.getBankStatusCode(), info.getBankStatusMsg()));
    }

    @Test
    void responseFileSettlesEachPayment() throws Exception {
        PaymentInfo paid = Platform.payment("R-1", "R-1-1", "Bulk Payment");
        PaymentInfo refused = Platform.payment("R-1", "R-1-2", "Bulk Payment");
        Platform.submit(paid, refused);
        List<PaymentInfo> result = reply("RESP_R-1_20261216101500123.gpg", "header\n"
                + "1|R-1-1|SRC|BANK|PAYEE|1250.50|00||\n"
                + "1|R-1-2|SRC|BANK|PAYEE|1250.50|01|E101|\n");
        assertEquals(List.of(paid, refused), result);
        assertState(PaymentState.SUCCESS, "00", "", paid);
        assertState(PaymentState.FAIL, "01", "Source account not found", refused);
    }
}
