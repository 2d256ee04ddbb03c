/*
 * Checks the default query class of the bulk-payment pay class. When BCA_DC_PAY_STATE_TIMEOUT is a
 * positive number of hours, it marks SUBMITED payments submitted longer ago than that as UNKNOWN
 * with a fixed message. Recent payments and payments already settled are left alone, as is every
 * payment when the timeout is missing, unreadable or zero.
 */
package kd.ebg.aqap.banks.bca.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.List;

import kd.ebg.aqap.business.payment.atomic.IQueryPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class QueryPayImplTest {
    @TempDir
    Path dir;

    private static PaymentInfo submitted(String detail, int hoursAgo) {
        PaymentInfo info = Platform.payment("Q-1", detail, "Bulk Payment");
        info.setStatus(PaymentState.SUBMITED.getId());
        // With timeout 2, a payment submitted 3 hours ago is past the limit and one submitted 1
        // hour ago is not.
        info.setSubmitSuccessTime(LocalDateTime.now().minusHours(hoursAgo));
        return info;
    }

    private static void query(PaymentInfo... infos) throws Exception {
        IQueryPay query = Platform.payClass(infos[0]).defaultQueryClass().getDeclaredConstructor().newInstance();
        // The result is not read; the tests check the passed payment objects, which the query
        // changes in place.
        query.queryPay(new BankPayRequest(List.of(infos)));
    }

    @Test
    void settlesSubmittedPaymentsPastTheTimeout() throws Exception {
        Platform.configure(dir, "BCA_DC_PAY_STATE_TIMEOUT", "2");
        PaymentInfo late = submitted("Q-1-1", 3);
        PaymentInfo recent = submitted("Q-1-2", 1);
        PaymentInfo done = submitted("Q-1-3", 3);
        done.setStatus(PaymentState.SUCCESS.getId());
        query(late, recent, done);
        assertEquals(PaymentState.UNKNOWN.getId(), late.getStatus());
        assertEquals("付款提交后，未能在规定时间内收到银行的交易状态反馈。", late.getBankStatusMsg());
        assertEquals(PaymentState.SUBMITED.getId(), recent.getStatus());
        assertEquals(PaymentState.SUCCESS.getId(), done.getStatus());
    }

    @Test
    void leavesPaymentsAloneWithoutAPositiveTimeout() throws Exception {
        // null puts a null value into the context, abc is not a number and 0 is not positive, so
        // all three leave the payment SUBMITED; the timeout is the assertion message that names
        // the failing case.
        for (String timeout : new String[]{null, "abc", "0"}) {
            Platform.configure(dir, "BCA_DC_PAY_STATE_TIMEOUT", timeout);
            PaymentInfo late = submitted("Q-2-1", 3);
            query(late);
            assertEquals(PaymentState.SUBMITED.getId(), late.getStatus(), timeout);
        }
    }
}
