/*
 * Checks that the first detail service's pack throws a RuntimeException with a fixed message, the
 * error Main's step 6 catches and prints.
 */
package kd.ebg.aqap.banks.bca.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import kd.ebg.aqap.business.detail.atomic.IDetail;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;

import org.junit.jupiter.api.Test;

class DetailImplTest {

    @Test
    void detailQueryIsUnsupported() throws Exception {
        IDetail detail = Platform.services(IDetail.class).get(0);
        RuntimeException e = assertThrows(RuntimeException.class, () -> detail.pack(new BankDetailRequest()));
        assertEquals("中亚银行暂不支持交易明细查询。", e.getMessage());
    }
}
