/*
 * Checks what BCAMetaDataImpl offers after init: its names and charset, its login fields in order
 * with their types, the options of the PGP select field, its single reply handler class, the count
 * of service classes and its property config class.
 */
package kd.ebg.aqap.banks.bca.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import kd.ebg.aqap.banks.bca.dc.services.ovrspay.ack.ACKHandler;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

import org.junit.jupiter.api.Test;

class BCAMetaDataImplTest {

    @Test
    void registersBankLoginFieldsAndServices() {
        BCAMetaDataImpl bank = Platform.bank();
        assertEquals(List.of("印尼中亚银行", "BCA_DC", "BCA", "印尼中亚银行直联版", "UTF-8"), List.of(bank.getBankName(),
                bank.getBankVersionID(), bank.getBankShortName(), bank.getBankVersionName(), bank.getCharSet()));

        List<BankLoginConfig> fields = bank.getBankLoginConfigs();
        // Order is checked as well as content: after the PGP fields come upload and download
        // folder pairs for bulk payment, bulk transfer and virtual account.
        assertEquals(List.of("corporate_id:text", "is_need_pgp:select", "bank_pgp_public_key:upload",
                        "custom_pgp_private_key:upload", "custom_pgp_private_key_ciper:password",
                        "custom_sftp_upload_path_bulk_payment_path:text", "custom_sftp_download_path_bulk_payment_path:text",
                        "custom_sftp_upload_path_bulk_transfer_path:text", "custom_sftp_download_path_bulk_transfer_path:text",
                        "custom_sftp_upload_path_bulk_virtual_acc_path:text", "custom_sftp_download_path_bulk_virtual_acc_path:text"),
                fields.stream().map(field -> field.getKey() + ":" + field.getType()).collect(Collectors.toList()));
        // Index 1 is is_need_pgp in the order asserted above; its labels and values pair by index,
        // and its default is true.
        BankLoginConfig pgp = fields.get(1);
        assertEquals(List.of("否", "是"), pgp.getOptionLabels().stream().map(MultiLangEnumBridge::loadKDString).collect(Collectors.toList()));
        assertEquals(List.of("false", "true"), pgp.getOptionValues());
        assertEquals("true", pgp.getDefaultValue());

        assertEquals(List.of(ACKHandler.class), bank.getOverseaHandlerClasses());
        assertEquals(5, bank.getBizImplClasses().size());
        assertEquals(BankBusinessConfig.class, bank.getPropertyConfig().getClass());
    }
}
