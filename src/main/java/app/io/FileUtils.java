/*
 * Small text-file helpers: readText loads a whole file as UTF-8, writeText overwrites a file with
 * a string, and isBlank treats null, empty and whitespace-only strings alike. Both file methods
 * absorb I/O errors instead of throwing.
 */
package app.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils {


    public static String readText(String filePath) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        int lines = 0;
        try {
            // A missing file returns null, whereas a read error returns whatever text was gathered
            // before it.
            if (!new File(filePath).exists()) {
                return null;
            }
            br = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), "UTF-8"));
            while (true) {
                String readLine = br.readLine();
                if (readLine == null) {
                    break;
                }
                // Lines are joined with '\n' only between them, so CRLF endings become LF and a
                // final line break is lost.
                if (lines++ > 0) sb.append('\n');
                sb.append(readLine);
            }
        } catch (IOException e) {
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Throwable th) {
                }
            }
        }
        return sb.toString();
    }

    public static void writeText(String str, String str2) {
        FileWriter fw = null;
        try {
            // Passing false truncates any existing file; FileWriter encodes with the platform
            // default charset, while readText always decodes UTF-8.
            fw = new FileWriter(new File(str), false);
            fw.write(str2);
        } catch (Exception e) {
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    public static boolean isBlank(String str) {
        // Null skips this check and returns true; a single non-whitespace character returns false.
        if (str != null) {
            int length = str.length();
            if (length == 0) {
                return true;
            }
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }
}
