package kd.ebg.aqap.banks.bca.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PayFileTest {
    @TempDir
    Path dir;

    @BeforeEach
    void configure() {
        Platform.configure(dir);
    }

    private List<String> submittedLines(String uploadKey, PaymentInfo... infos) throws Exception {
        File file = Platform.submit(infos);
        assertEquals(dir.resolve(uploadKey).resolve(infos[0].getBankBatchSeqID() + ".txt").toFile(), file);
        for (PaymentInfo info : infos) {
            assertEquals(PaymentState.SUBMITED.getId(), info.getStatus());
        }
        return Files.readAllLines(file.toPath());
    }

    @Test
    void bulkPaymentFile() throws Exception {
        PaymentInfo second = Platform.payment("BP-1", "BP-1-2", "plbdzf");
        second.setIncomeBankLocalClearingCode("CLR-2");
        assertEquals(List.of("0|BP|MD|IDR|B|CORP|" + "|".repeat(11),
                        "1|BP-1-1|SRC-BP-1-1|BANK-BP-1-1|PAYEE-BP-1-1|IDR|1250.50|Invoice BP-1-1|BP-1-1@example.com|",
                        "1|BP-1-2|SRC-BP-1-1|CLR-2|PAYEE-BP-1-2|IDR|1250.50|Invoice BP-1-2|BP-1-2@example.com|"),
                submittedLines(BCAMetaDataImpl.BULK_PAYMENT_PATH_UPLOAD, Platform.payment("BP-1", "BP-1-1", "Bulk Payment"), second));
    }

    @Test
    void bulkTransferDomesticFile() throws Exception {
        PaymentInfo second = Platform.payment("BT-1", "BT-1-2", "bdzf");
        second.setPayerFeeType("02");
        second.setIncomeCountry("Singapore");
        second.setIs2Individual(false);
        assertEquals(List.of("0|FT|MD|IDR|B|CORP|" + "|".repeat(11),
                        "1|BT-1-1|LLG|SRC-BT-1-1|IDR|OUR|FEE-BT-1-1|20261201|09||PAYEE-BT-1-1|Name BT-1-1|1250.50|||"
                                + "Invoice BT-1-1|BT-1-1@example.com|SWIFT-BT-1-1|1|Y|C|TX-BT-1-1|",
                        "1|BT-1-2|LLG|SRC-BT-1-1|IDR|BEN||20261201|09||PAYEE-BT-1-2|Name BT-1-2|1250.50|||"
                                + "Invoice BT-1-2|BT-1-2@example.com|SWIFT-BT-1-2|2|Y|N|TX-BT-1-2|"),
                submittedLines(BCAMetaDataImpl.BULK_TRANSFER_PATH_UPLOAD,
                        Platform.payment("BT-1", "BT-1-1", "Bulk Transfer BCA and Domestic Bank"), second));
    }

    @Test
    void bulkTransferVirtualAccountFile() throws Exception {
        assertEquals(List.of("0|FT|MD|IDR|B|CORP|" + "|".repeat(11),
                        "1|VA-1-1|VA|SRC-VA-1-1|IDR|||20261201|09||PAYEE-VA-1-1||1250.50|||Invoice VA-1-1|VA-1-1@example.com||||||",
                        "1|VA-1-2|VA|SRC-VA-1-1|IDR|||20261201|09||PAYEE-VA-1-2||1250.50|||Invoice VA-1-2|VA-1-2@example.com||||||"),
                submittedLines(BCAMetaDataImpl.BULK_VIRTUAL_ACC_PATH_UPLOAD,
                        Platform.payment("VA-1", "VA-1-1", "Bulk Transfer BCA Virtual Account"),
                        Platform.payment("VA-1", "VA-1-2", "bdxnzhzf")));
    }
}
