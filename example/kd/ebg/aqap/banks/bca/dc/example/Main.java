/*
 * Does the bank-gateway platform's part for the plug-in on one input folder DIR: loads the bank,
 * submits the payments in DIR/payments.json, passes the reply files in the download folders to
 * the ACK handler, settles the payments still submitted and asks for transaction details. Every
 * service is created from BCAMetaDataImpl's lists.
 */
package kd.ebg.aqap.banks.bca.dc.example;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import kd.ebg.aqap.banks.bca.dc.BCAMetaDataImpl;
import kd.ebg.aqap.business.detail.atomic.IDetail;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.payment.atomic.IPay;
import kd.ebg.aqap.business.payment.atomic.IQueryPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.aqap.proxy.oversea.AbstractACKHandler;
import kd.ebg.aqap.proxy.oversea.utils.OverseaDBHelper;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

/**
 * Runs one input folder through the plug-in in six steps, in order: configuration, the bank and
 * its login fields, payment files, reply files, timed-out payments, and transaction details. Each
 * step after configuration reads the request context set up in step 1.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        // DIR is the first argument, or example/sample (relative to the working directory) when
        // none is given.
        File dir = new File(args.length > 0 ? args[0] : "example/sample");

        // 1. The configured values; directory values are relative to DIR.
        Properties properties = new Properties();
        // Loading through a Reader reads bank.properties as UTF-8, where
        // Properties.load(InputStream) would assume ISO-8859-1.
        try (Reader reader = Files.newBufferedReader(new File(dir, "bank.properties").toPath(), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            String value = properties.getProperty(key);
            // Keys starting custom_sftp_ hold folder paths and are resolved against DIR, so a
            // value upload with DIR example/sample becomes example/sample/upload; every other
            // value passes unchanged.
            values.put(key, key.startsWith("custom_sftp_") ? new File(dir, value).getPath() : value);
        }
        EBContext context = new EBContext(values);
        // The context becomes the current request's context; the handler in step 4 is also given
        // it explicitly and reads its download folders from it.
        RequestContextUtils.setContext(context);

        // 2. The bank.
        BCAMetaDataImpl bank = new BCAMetaDataImpl();
        // init runs before any name, list or config is read from the bank, as Platform.bank in the
        // tests also does.
        bank.init();
        System.out.printf("== Bank%n%s (%s), version %s %s, charset %s%n", bank.getBankName(), bank.getBankShortName(),
                bank.getBankVersionID(), bank.getBankVersionName(), bank.getCharSet());
        for (BankLoginConfig field : bank.getBankLoginConfigs()) {
            System.out.printf("login field %s \"%s\" %s%s%n", field.getKey(), field.getName().loadKDString(), field.getType(),
                    field.getOptionValues() == null ? "" : " " + options(field));
        }
        for (PropertyConfigItem item : bank.getPropertyConfig().getAllPropertyConfigItems()) {
            System.out.println("property item " + item.getKey());
        }
        // Created once, so steps 3 and 5 match payments against the same pay instances in the same
        // order.
        List<IPay> pays = services(bank, IPay.class);

        // 3. Payments not yet submitted go to the pay class that matches them, one file per batch.
        ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule());
        // JavaTimeModule is needed because PaymentInfo carries LocalDateTime values such as the
        // booking and submit times; plain Jackson cannot read those.
        List<PaymentInfo> payments = Arrays.asList(mapper.readValue(new File(dir, "payments.json"), PaymentInfo[].class));
        OverseaDBHelper.save(payments);
        System.out.println("== Payment files");
        for (IPay pay : pays) {
            Map<String, List<PaymentInfo>> batches = new LinkedHashMap<>();
            for (PaymentInfo info : payments) {
                // A null status means not yet submitted; submit sets SUBMITED (PayFileTest checks
                // this), which is how step 5 finds these payments again.
                if (info.getStatus() == null && pay.match(info)) {
                    // The LinkedHashMap keeps batches in the order their first payment appears;
                    // payments in batches A, B, A give the file for A (two payments) and then the
                    // one for B.
                    batches.computeIfAbsent(info.getBankBatchSeqID(), batch -> new ArrayList<>()).add(info);
                }
            }
            for (List<PaymentInfo> batch : batches.values()) {
                // The returned file is the written batch, named after the batch ID plus .txt in
                // that pay kind's upload folder.
                File file = pay.submit(new BankPayRequest(batch));
                System.out.printf("%s%n%s%n", file.getPath(), Files.readString(file.toPath()));
            }
        }

        // 4. The bank's reply files in the download folders.
        System.out.println("== Reply files");
        // The handler is built with its no-argument constructor and then given the context, as
        // ACKHandlerTest.handler does. BCAMetaDataImplTest expects ACKHandler to be the only
        // registered class.
        AbstractACKHandler handler = (AbstractACKHandler) bank.getOverseaHandlerClasses().get(0).getDeclaredConstructor().newInstance();
        handler.initContext(context);
        for (BankLoginConfig field : bank.getBankLoginConfigs()) {
            // Only the three custom_sftp_download_path fields name reply folders. listFiles gives
            // null for a missing folder, so that field is skipped like every other field.
            File[] files = field.getKey().startsWith("custom_sftp_download_path")
                    ? new File(context.getBankParameterValue(field.getKey())).listFiles() : null;
            if (files == null) {
                continue;
            }
            // Files are handled in name order. Order matters because a later file can meet
            // payments an earlier one settled; in ACKHandlerTest a second NACK leaves the first
            // one's FAIL in place.
            Arrays.sort(files);
            for (File file : files) {
                if (!handler.isNeedToProcessFile(file.getName())) {
                    System.out.println(file.getPath() + ": skipped");
                    continue;
                }
                // processFile returns only the payments whose state it changed, so ACK files and
                // unreadable RESP files give an empty list.
                List<PaymentInfo> changed = handler.processFile(file);
                System.out.println(file.getPath() + (changed.isEmpty() ? ": no payment changed" : ":"));
                changed.forEach(info -> System.out.println("  " + describe(info)));
            }
        }

        // 5. Payments still submitted are settled by the default query class of their pay class.
        System.out.println("== Payment states queried");
        for (IPay pay : pays) {
            List<PaymentInfo> submitted = new ArrayList<>();
            for (PaymentInfo info : payments) {
                // equals on the boxed SUBMITED id is simply false for a null status.
                if (Integer.valueOf(PaymentState.SUBMITED.getId()).equals(info.getStatus()) && pay.match(info)) {
                    submitted.add(info);
                }
            }
            if (!submitted.isEmpty()) {
                // Each group is queried by its own pay class's default query class;
                // QueryPayImplTest shows it turns payments older than BCA_DC_PAY_STATE_TIMEOUT
                // hours into UNKNOWN.
                IQueryPay query = pay.defaultQueryClass().getDeclaredConstructor().newInstance();
                // Only payments the query moved away from SUBMITED are printed.
                query.queryPay(new BankPayRequest(submitted)).getPaymentInfos().stream()
                        .filter(info -> info.getStatus() != PaymentState.SUBMITED.getId())
                        .forEach(info -> System.out.println("  " + describe(info)));
            }
        }

        // 6. Transaction details.
        System.out.println("== Transaction details");
        for (IDetail detail : services(bank, IDetail.class)) {
            try {
                // DetailImplTest expects pack to throw a RuntimeException; catching it lets the
                // run finish and print the message.
                detail.pack(new BankDetailRequest());
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    /**
     * Each call builds fresh instances, with no-argument constructors, of every registered class
     * assignable to type, in the bank's list order.
     */
    private static <T> List<T> services(BCAMetaDataImpl bank, Class<T> type) throws Exception {
        List<T> services = new ArrayList<>();
        for (Class<? extends IBankService> clazz : bank.getBizImplClasses()) {
            if (type.isAssignableFrom(clazz)) {
                services.add(type.cast(clazz.getDeclaredConstructor().newInstance()));
            }
        }
        return services;
    }

    private static String options(BankLoginConfig field) {
        List<String> options = new ArrayList<>();
        List<MultiLangEnumBridge> labels = field.getOptionLabels();
        // Labels and values are paired by index, so the values list must have at least as many
        // entries as the labels list.
        for (int i = 0; i < labels.size(); i++) {
            options.add(labels.get(i).loadKDString() + "=" + field.getOptionValues().get(i));
        }
        // The list prints in brackets, for example "[A=false, B=true], default true".
        return options + ", default " + field.getDefaultValue();
    }

    private static String describe(PaymentInfo info) {
        // The numeric status is turned into a PaymentState name by comparing ids; a status that
        // matches no state gives an empty name.
        String state = Arrays.stream(PaymentState.values()).filter(s -> info.getStatus() == s.getId())
                .map(Enum::name).findFirst().orElse("");
        // A changed payment prints, for example, as "R-1-2 FAIL code=01 message=Source account not
        // found".
        return String.format("%s %s code=%s message=%s", info.getBankDetailSeqID(), state, info.getBankStatusCode(), info.getBankStatusMsg());
    }
}
