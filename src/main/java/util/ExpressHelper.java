/*
 * Maps a courier name to a tracking code by substring match against an ordered table. The first
 * row whose key occurs in the upper-cased name wins, so the order of rows decides which code an
 * ambiguous name gets. Unknown names come back trimmed, and blank names become the empty string.
 */
package util;

/**
 * Turns a courier company's name, as the order shows it, into the company code that parcel
 * tracking pages use (e.g. 顺丰速运 -> shunfeng). A name it doesn't know is returned as it is.
 */
public class ExpressHelper {

    private static final String[][] CODES = {
            {"顺丰", "shunfeng"},
            {"圆通", "yuantong"},
            {"中通", "zhongtong"},
            {"申通", "shentong"},
            {"韵达", "yunda"},
            {"百世", "huitongkuaidi"},
            {"汇通", "huitongkuaidi"},
            {"天天", "tiantian"},
            {"德邦", "debangwuliu"},
            {"京东", "jd"},
            {"EMS", "ems"},
            {"邮政", "youzhengguonei"},
    };

    public static String getExpressCode(String expressName) {
        if (StringUtils.isBlank(expressName)) {
            return "";
        }
        for (String[] code : CODES) {
            // Upper-casing lets a lower-case "ems" match the EMS row, while the Chinese keys are
            // unaffected. The name is upper-cased again on every pass of the loop.
            if (expressName.toUpperCase().contains(code[0])) {
                return code[1];
            }
        }
        return expressName.trim();
    }
}
