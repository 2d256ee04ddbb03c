/*
 * Loads an error-code spreadsheet from the class path once, when the class is initialised, into a
 * map keyed first by interface name and then by code. The public getters translate a code to its
 * description for one interface. Any lookup that finds no entry returns the code unchanged.
 */
package kd.ebg.aqap.banks.bca.dc.services.util;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.file.ClassPathResource;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;

public class ErrorCode {

    private static final EBGLogger logger = EBGLogger.getInstance().getLogger(ErrorCode.class);

    /**
     * Built once during static initialisation; if loading fails the map is empty and every getter
     * just echoes its input.
     */
    private static final Map<String, Map<String, String>> ERROR_CODE_MAP = init();

    private static Map<String, Map<String, String>> init() {
        Map<String, Map<String, String>> tempMap = new HashMap<>(4);
        try (InputStream is = new ClassPathResource("bca.xls").getInputStream()) {
            HSSFWorkbook workbook = new HSSFWorkbook(is);
            HSSFSheet sheet = workbook.getSheetAt(0);
            int lastRowNum = sheet.getLastRowNum();
            // Row 0 is the header; columns are interface name, code, description
            for (int rowNum = 1; rowNum <= lastRowNum; rowNum++) {
                HSSFRow row = sheet.getRow(rowNum);
                String interfaceName = getCellStringValue(row.getCell(0));
                String code = getCellStringValue(row.getCell(1));
                String desc = getCellStringValue(row.getCell(2));
                // A repeated code under the same interface name is overwritten by the later row.
                tempMap.computeIfAbsent(interfaceName, k -> new HashMap<>(16)).put(code, desc);
            }
            // Wrapped so callers cannot alter the outer map.
            return Collections.unmodifiableMap(tempMap);
        } catch (Exception e) {
            logger.error("读取交易失败状态码文件发生异常。", e);
            // Any failure while reading, including a missing file, yields an empty map instead of
            // failing class initialisation.
            return Collections.emptyMap();
        }
    }

    private static String getCellStringValue(HSSFCell cell) {
        DataFormatter formatter = new DataFormatter();
        // DataFormatter returns the cell's displayed text, so numeric codes compare as text; a
        // missing cell becomes an empty string.
        return cell == null ? "" : formatter.formatCellValue(cell).trim();
    }

    public static String getBulkPayment(String code) {
        // The key "bp" must match the column-0 text exactly; an unknown code such as "X1" comes
        // back as "X1".
        return ERROR_CODE_MAP.getOrDefault("bp", Collections.emptyMap()).getOrDefault(code, code);
    }

    public static String getBulkTransferDomestic(String code) {
        return ERROR_CODE_MAP.getOrDefault("bt", Collections.emptyMap()).getOrDefault(code, code);
    }

    public static String getVirtualAccount(String code) {
        return ERROR_CODE_MAP.getOrDefault("va", Collections.emptyMap()).getOrDefault(code, code);
    }

}
