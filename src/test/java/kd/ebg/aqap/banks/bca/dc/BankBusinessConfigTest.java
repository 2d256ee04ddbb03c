/*
 * Checks the two property items BankBusinessConfig offers and how their values come from the
 * request context: the timeout read as an int, and the corporate ID per account through the key
 * bca_dc_corporate_id@ plus the account, which is null for an account that has none.
 */
package kd.ebg.aqap.banks.bca.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BankBusinessConfigTest {

    @Test
    void offersTimeoutAndPerAccountCorporateId(@TempDir Path dir) {
        Platform.configure(dir, "BCA_DC_PAY_STATE_TIMEOUT", "6", "bca_dc_corporate_id@ACC-1", "CORP-1");
        List<PropertyConfigItem> items = Platform.bank().getPropertyConfig().getAllPropertyConfigItems();
        assertEquals(List.of("BCA_DC_PAY_STATE_TIMEOUT", "bca_dc_corporate_id"),
                items.stream().map(PropertyConfigItem::getKey).collect(Collectors.toList()));
        assertEquals(6, BankBusinessConfig.getPayStateTimeout());
        assertEquals("CORP-1", BankBusinessConfig.getCorporateID("ACC-1"));
        assertNull(BankBusinessConfig.getCorporateID("ACC-2"));
    }

}
