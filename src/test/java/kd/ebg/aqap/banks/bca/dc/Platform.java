package kd.ebg.aqap.banks.bca.dc;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.ebg.aqap.business.payment.atomic.IPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.aqap.proxy.oversea.utils.OverseaDBHelper;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.context.RequestContextUtils;

/**
 * Joins the plug-in's classes as the platform does: services are created from BCAMetaDataImpl's
 * lists and payments are submitted through the pay class that matches them.
 */
final class Platform {

    static BCAMetaDataImpl bank() {
        BCAMetaDataImpl bank = new BCAMetaDataImpl();
        bank.init();
        return bank;
    }

    /**
     * Makes the current request's values: channel corporate ID CORP, the use codes, the upload
     * folders under dir, then the given key and value pairs.
     */
    static void configure(Path dir, String... keyValues) {
        Map<String, String> values = new HashMap<>(Map.of("corporate_id", "CORP",
                "PLBDZF", "plbdzf", "BDZF", "bdzf", "BDXNZHZF", "bdxnzhzf"));
        for (String key : List.of(BCAMetaDataImpl.BULK_PAYMENT_PATH_UPLOAD, BCAMetaDataImpl.BULK_TRANSFER_PATH_UPLOAD,
                BCAMetaDataImpl.BULK_VIRTUAL_ACC_PATH_UPLOAD)) {
            values.put(key, dir.resolve(key).toString());
        }
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put(keyValues[i], keyValues[i + 1]);
        }
        RequestContextUtils.setContext(new EBContext(values));
    }

    static <T> List<T> services(Class<T> type) throws Exception {
        List<T> services = new ArrayList<>();
        for (Class<?> clazz : bank().getBizImplClasses()) {
            if (type.isAssignableFrom(clazz)) {
                services.add(type.cast(clazz.getDeclaredConstructor().newInstance()));
            }
        }
        return services;
    }

    static IPay payClass(PaymentInfo info) throws Exception {
        return services(IPay.class).stream().filter(pay -> pay.match(info)).findFirst().orElseThrow();
    }

    /**
     * A payment whose values are made from its detail ID.
     */
    static PaymentInfo payment(String batch, String detail, String useCN) {
        PaymentInfo info = new PaymentInfo();
        info.setBankBatchSeqID(batch);
        info.setBankDetailSeqID(detail);
        info.setUseCN(useCN);
        info.setAccNo("SRC-" + detail);
        info.setPayCurrency("IDR");
        info.setAmount(new BigDecimal("1250.50"));
        info.setExplanation("Invoice " + detail);
        info.setBeneEmail(detail + "@example.com");
        info.setPayeeBankCode("BANK-" + detail);
        info.setIncomeAccNo("PAYEE-" + detail);
        info.setIncomeAccName("Name " + detail);
        info.setIncomeSwiftCode("SWIFT-" + detail);
        info.setIncomeCountry("Indonesia");
        info.setServiceLevel("LLG");
        info.setPayerFeeType("01");
        info.setPayerFeeAccNo("FEE-" + detail);
        info.setBookingTime(LocalDateTime.of(2026, 12, 1, 9, 45));
        info.setIs2Individual(true);
        info.setDeclareFlag("Y");
        info.setTxCode("TX-" + detail);
        return info;
    }

    /**
     * Stores the payments and submits them through the pay class that matches the first.
     */
    static File submit(PaymentInfo... infos) throws Exception {
        List<PaymentInfo> list = new ArrayList<>(List.of(infos));
        OverseaDBHelper.save(list);
        return payClass(infos[0]).submit(new BankPayRequest(list));
    }
}
