/*
 * Registers the BCA direct-connect bank with the shared SFTP bank template. It supplies the bank's
 * names, version ID and UTF-8 charset, and the extra channel-login fields: the corporate ID, the
 * PGP switch and key uploads, and six per-business SFTP directories. It also lists the payment,
 * status-query and detail service classes, the ACK handler and the bank's property config. The
 * directory keys are built from two shared prefixes and a business suffix, so each business type
 * has its own upload and download path.
 */
package kd.ebg.aqap.banks.bca.dc;

import com.google.common.collect.Lists;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.bca.dc.services.ovrspay.ack.ACKHandler;
import kd.ebg.aqap.banks.bca.dc.services.ovrspay.bulk.OVRSPayImpl;
import kd.ebg.aqap.banks.bca.dc.services.ovrspay.status.QueryPayImpl;
import kd.ebg.aqap.banks.bca.dc.services.unsupport.DetailImpl;
import kd.ebg.aqap.common.framework.bank.meta.BankMetaDataCollector;
import kd.ebg.aqap.common.framework.bank.meta.template.SFTPMetaDataTemplate;
import kd.ebg.aqap.common.framework.handler.AbstractBizHandler;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.framework.conf.BankLoginConfigUtil;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class BCAMetaDataImpl extends SFTPMetaDataTemplate implements BankMetaDataCollector {
    public final static String CORPORATE_ID = "corporate_id";
    public final static String BULK_PAYMENT_PATH = "_bulk_payment_path";
    /**
     * Example: "custom_sftp_upload_path" + "_bulk_payment_path" gives
     * "custom_sftp_upload_path_bulk_payment_path"; the download key and the other two business
     * types follow the same pattern.
     */
    public final static String BULK_PAYMENT_PATH_UPLOAD = "custom_sftp_upload_path" + BULK_PAYMENT_PATH;
    public final static String BULK_PAYMENT_PATH_DOWNLOAD = "custom_sftp_download_path" + BULK_PAYMENT_PATH;
    public final static String BULK_TRANSFER_PATH = "_bulk_transfer_path";
    public final static String BULK_TRANSFER_PATH_UPLOAD = "custom_sftp_upload_path" + BULK_TRANSFER_PATH;
    public final static String BULK_TRANSFER_PATH_DOWNLOAD = "custom_sftp_download_path" + BULK_TRANSFER_PATH;
    public final static String BULK_VIRTUAL_ACC_PATH = "_bulk_virtual_acc_path";
    public final static String BULK_VIRTUAL_ACC_PATH_UPLOAD = "custom_sftp_upload_path" + BULK_VIRTUAL_ACC_PATH;
    public final static String BULK_VIRTUAL_ACC_PATH_DOWNLOAD = "custom_sftp_download_path" + BULK_VIRTUAL_ACC_PATH;

    @Override
    public void baseConfigInit() {
        setCharSet("UTF-8");
    }

    @Override
    public void metaDataInit() {
        // Bank name and version name are localized through resource keys in the
        // "ebg-aqap-banks-bca-dc" project; version ID and short name are plain literals.
        setBankName(ResManager.loadKDString("印尼中亚银行", "BCAMetaDataImpl_0", "ebg-aqap-banks-bca-dc"));
        setBankVersionID("BCA_DC");
        setBankShortName("BCA");
        setBankVersionName(ResManager.loadKDString("印尼中亚银行直联版", "BCAMetaDataImpl_1", "ebg-aqap-banks-bca-dc"));
        setDescription("");  //描述
        // No key names are declared, so this list is empty.
        setKeyNames(Lists.newArrayList());
    }


    @Override
    public List<BankLoginConfig> getBankLoginExtraConfig() {
        // Uses the same resource keys (BankBusinessConfig_2/_3) as the bca_dc_corporate_id
        // property item, so the login field and the account property show the same label and help
        // text.
        return Lists.newArrayList(
                BankLoginConfigUtil.getMlBankLoginConfig(CORPORATE_ID, new MultiLangEnumBridge("公司ID", "BankBusinessConfig_2", "ebg-aqap-banks-bca-dc"), new MultiLangEnumBridge("Corporate ID，由银行提供。此信息用于付款业务。", "BankBusinessConfig_3", "ebg-aqap-banks-bca-dc"), "", false, true)
        );
    }

    public List<BankLoginConfig> getPgpConfigSupplement() {
        // Select field whose display labels pair by position with the stored values "false" and
        // "true".
        BankLoginConfig needPgp = BankLoginConfigUtil.getMlBankLoginConfig("is_need_pgp",
                new MultiLangEnumBridge("文件是否需要进行PGP加解密", "BCAMetaDataImpl_4", "ebg-aqap-banks-bca-dc"),
                new MultiLangEnumBridge("文件是否需要进行PGP加解密", "BCAMetaDataImpl_4", "ebg-aqap-banks-bca-dc"),
                Lists.newArrayList(new MultiLangEnumBridge("否", "BCAMetaDataImpl_5", "ebg-aqap-banks-bca-dc"),
                        new MultiLangEnumBridge("是", "BCAMetaDataImpl_6", "ebg-aqap-banks-bca-dc")
                ),
                Lists.newArrayList("false", "true"), "true", false, false, false);

        // The trailing "upload" makes this a file-upload field for the bank's public key.
        BankLoginConfig pgpPubKey = BankLoginConfigUtil.getMlBankLoginConfig("bank_pgp_public_key",
                new MultiLangEnumBridge("银行PGP公钥", "BCAMetaDataImpl_7", "ebg-aqap-banks-bca-dc"),
                "", false, true, "upload");
        pgpPubKey.setMlDesc(new MultiLangEnumBridge("银行PGP公钥，需要使用PGP时上传，由银行提供。", "BCAMetaDataImpl_8", "ebg-aqap-banks-bca-dc"));

        BankLoginConfig pgpPriKey = BankLoginConfigUtil.getMlBankLoginConfig("custom_pgp_private_key",
                new MultiLangEnumBridge("客户PGP私钥", "BCAMetaDataImpl_9", "ebg-aqap-banks-bca-dc"),
                "", false, true, "upload");
        pgpPriKey.setMlDesc(new MultiLangEnumBridge("客户PGP私钥，需要使用PGP时上传。", "BCAMetaDataImpl_10", "ebg-aqap-banks-bca-dc"));

        // The trailing "password" gives the private-key passphrase a password-type field.
        BankLoginConfig pgpPriKeyPd = BankLoginConfigUtil.getMlBankLoginConfig("custom_pgp_private_key_ciper",
                new MultiLangEnumBridge("客户PGP私钥密码", "BCAMetaDataImpl_11", "ebg-aqap-banks-bca-dc"),
                "", false, true, "password");
        pgpPriKeyPd.setDesc(new MultiLangEnumBridge("客户PGP私钥密码，需要使用PGP时配置。", "BCAMetaDataImpl_12", "ebg-aqap-banks-bca-dc"));
        return Lists.newArrayList(needPgp, pgpPubKey, pgpPriKey, pgpPriKeyPd);
    }

    public List<BankLoginConfig> getCustomSftpDirConfig() {
        // Six directory fields, one upload and one download for each business type: bulk payment,
        // bulk transfer (BCA and domestic bank), and bulk transfer to virtual account. They are
        // keyed by the constants above so that other code can read them back with the same names.
        return Lists.newArrayList(
                BankLoginConfigUtil.getMlBankLoginConfig(BULK_PAYMENT_PATH_UPLOAD, new MultiLangEnumBridge("Bulk Payment交易文件上传路径", "BCAMetaDataImpl_13", "ebg-aqap-banks-bca-dc"), "", false, false),
                BankLoginConfigUtil.getMlBankLoginConfig(BULK_PAYMENT_PATH_DOWNLOAD, new MultiLangEnumBridge("Bulk Payment交易文件下载路径", "BCAMetaDataImpl_14", "ebg-aqap-banks-bca-dc"), "", false, false),
                BankLoginConfigUtil.getMlBankLoginConfig(BULK_TRANSFER_PATH_UPLOAD, new MultiLangEnumBridge("Bulk Transfer BCA and Domestic Bank交易文件上传路径", "BCAMetaDataImpl_15", "ebg-aqap-banks-bca-dc"), "", false, false),
                BankLoginConfigUtil.getMlBankLoginConfig(BULK_TRANSFER_PATH_DOWNLOAD, new MultiLangEnumBridge("Bulk Transfer BCA and Domestic Bank交易文件下载路径", "BCAMetaDataImpl_16", "ebg-aqap-banks-bca-dc"), "", false, false),
                BankLoginConfigUtil.getMlBankLoginConfig(BULK_VIRTUAL_ACC_PATH_UPLOAD, new MultiLangEnumBridge("Bulk Transfer Virtual Account交易文件上传路径", "BCAMetaDataImpl_17", "ebg-aqap-banks-bca-dc"), "", false, false),
                BankLoginConfigUtil.getMlBankLoginConfig(BULK_VIRTUAL_ACC_PATH_DOWNLOAD, new MultiLangEnumBridge("Bulk Transfer Virtual Account交易文件下载路径", "BCAMetaDataImpl_18", "ebg-aqap-banks-bca-dc"), "", false, false)
        );
    }

    @Override
    public boolean isMultiSftpDir() {
        // Returning true declares separate SFTP directories, which matches the per-business path
        // fields above.
        return true;
    }

    @Override
    public List<Class<? extends AbstractBizHandler>> getOverseaHandlerClasses() {
        // ACKHandler is the only oversea handler registered for this bank.
        return Lists.newArrayList(ACKHandler.class);
    }

    @Override
    public List<Class<? extends IBankService>> getBizImplClasses() {
        // Three different classes are all named OVRSPayImpl (bulk, domesticbank and virtualaccount
        // packages). Only the imported one can use the short name, so the other two must be fully
        // qualified.
        return Lists.newArrayList(OVRSPayImpl.class,
                kd.ebg.aqap.banks.bca.dc.services.ovrspay.domesticbank.OVRSPayImpl.class,
                kd.ebg.aqap.banks.bca.dc.services.ovrspay.virtualaccount.OVRSPayImpl.class,
                QueryPayImpl.class,
                DetailImpl.class);
    }



    @Override
    public List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses() {
        // No batch sequence-ID creators are registered.
        return Lists.newArrayList();
    }

    @Override
    public List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses() {
        // No detail sequence-ID creators are registered.
        return Lists.newArrayList();
    }

    @Override
    public BankPropertyConfig getPropertyConfig() {
        // A new instance is created on each call. Its value getters are static and read the static
        // property items, so these instances share no separate state.
        return new BankBusinessConfig();
    }

    @Override
    public boolean isDetailSupportMultiCurrency(){
        return true;
    }

    @Override
    public boolean isNeedDeleteSftpFile() {
        // Files on the SFTP server are kept and not deleted.
        return false;
    }
}
