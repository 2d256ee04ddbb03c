/*
 * Checks the pipe-separated files the pay classes write. Each test builds payments through
 * Platform, submits them, and compares the file's lines with the expected text. submittedLines
 * also checks the file's name and folder and that every payment became SUBMITED. Further tests
 * cover which use codes each pay class accepts and the charge and citizenship columns of transfer
 * lines.
 */
package kd.ebg.aqap.banks.bca.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.ebg.aqap.business.payment.atomic.IPay;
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

    /**
     * infos must be non-empty; the file is expected in the given upload folder, named after the
     * first payment's batch ID plus .txt.
     */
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
        // The header is 0|BP|MD|IDR|B|CORP| followed by 11 bars. Both detail lines carry the first
        // payment's source account, SRC-BP-1-1. The institution column takes the clearing code
        // CLR-2 when set, and otherwise the payee bank code.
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
        // Fee type 01 writes OUR and keeps the fee account, while 02 writes BEN and leaves it
        // empty. The booking time is written as a day and the hour 09, with the minutes dropped.
        // An individual payee writes 1 and a company 2; Indonesia writes C and Singapore N.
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
        // Virtual account lines write VA as the service and leave the charge, fee, name, SWIFT,
        // individual, declare, citizenship and transaction columns empty.
        assertEquals(List.of("0|FT|MD|IDR|B|CORP|" + "|".repeat(11),
                        "1|VA-1-1|VA|SRC-VA-1-1|IDR|||20261201|09||PAYEE-VA-1-1||1250.50|||Invoice VA-1-1|VA-1-1@example.com||||||",
                        "1|VA-1-2|VA|SRC-VA-1-1|IDR|||20261201|09||PAYEE-VA-1-2||1250.50|||Invoice VA-1-2|VA-1-2@example.com||||||"),
                submittedLines(BCAMetaDataImpl.BULK_VIRTUAL_ACC_PATH_UPLOAD,
                        Platform.payment("VA-1", "VA-1-1", "Bulk Transfer BCA Virtual Account"),
                        Platform.payment("VA-1", "VA-1-2", "bdxnzhzf")));
    }

    @Test
    void singlePaymentHeaderCarriesTheAccountCorporateId() throws Exception {
        // The corporate ID set for the payment's account, CORP-ACC, replaces the channel's CORP. A
        // single payment writes SD and S where a batch writes MD and B.
        Platform.configure(dir, "bca_dc_corporate_id@SRC-H-1-1", "CORP-ACC");
        assertEquals("0|FT|SD|IDR|S|CORP-ACC|" + "|".repeat(11), submittedLines(BCAMetaDataImpl.BULK_VIRTUAL_ACC_PATH_UPLOAD,
                Platform.payment("H-1", "H-1-1", "bdxnzhzf")).get(0));
    }

    @Test
    void eachPayClassTakesItsOwnUseCodes() throws Exception {
        // Codes match ignoring case, for example BULK PAYMENT. The short codes are the ones
        // Platform.configure sets, and each code must match exactly one pay class, the one whose
        // biz code is the value.
        Map<String, String> useCodes = Map.of("plbdzf", "Bulk Payment", "BULK PAYMENT", "Bulk Payment",
                "bdzf", "Bulk Transfer BCA and Domestic Bank", "bulk transfer bca and domestic bank", "Bulk Transfer BCA and Domestic Bank",
                "bdxnzhzf", "Bulk Transfer BCA Virtual Account", "Bulk Transfer BCA Virtual Account", "Bulk Transfer BCA Virtual Account");
        for (Map.Entry<String, String> useCode : useCodes.entrySet()) {
            PaymentInfo info = Platform.payment("M-1", "M-1-1", useCode.getKey());
            assertEquals(List.of(useCode.getValue()), Platform.services(IPay.class).stream().filter(pay -> pay.match(info))
                    .map(IPay::getBizCode).collect(Collectors.toList()), useCode.getKey());
        }
    }

    @Test
    void domesticChargesAndCitizenship() throws Exception {
        PaymentInfo shared = Platform.payment("BT-2", "BT-2-1", "bdzf");
        // Fee type 03 writes SHA, and the country id is still taken as C. Atlantis writes N, and
        // the default fee type 01 writes OUR.
        shared.setPayerFeeType("03");
        shared.setIncomeCountry("id");
        PaymentInfo unknownCountry = Platform.payment("BT-2", "BT-2-2", "bdzf");
        unknownCountry.setIncomeCountry("Atlantis");
        List<String> lines = submittedLines(BCAMetaDataImpl.BULK_TRANSFER_PATH_UPLOAD, shared, unknownCountry);
        assertEquals(List.of("SHA", "FEE-BT-2-1", "C"), columns(lines.get(1), 5, 6, 20));
        assertEquals(List.of("OUR", "FEE-BT-2-2", "N"), columns(lines.get(2), 5, 6, 20));
    }

    private static List<String> columns(String line, int... indexes) {
        // Limit -1 keeps trailing empty columns so the indexes stay aligned; without it, split
        // would drop them.
        String[] columns = line.split("\\|", -1);
        return Arrays.stream(indexes).mapToObj(i -> columns[i]).collect(Collectors.toList());
    }
}
