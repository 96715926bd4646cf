/*
 * Stores text in files after passing it through AesCodec. Writing encodes the text and stores it
 * as UTF-8 bytes. Reading loads the whole file and decodes any non-empty content.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {

    /**
     * 从指定路径文件读取内容,已加密的解密输出
     */
    public static String readEncryptedFile(String path) {
        String readString = null;
        File myFile = new File(path);
        try {
            if (!myFile.exists()) {
                // A missing file is created empty, so the first read returns "" rather than null.
                myFile.createNewFile();
            }

            FileInputStream in = new FileInputStream(myFile);
            // available() is taken as the full size, and one read fills the buffer.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            // Decodes with the platform default charset, while the writer uses UTF-8.
            readString = new String(buffer);
            if (!TextUtils.isEmpty(readString)) {
                readString = AesCodec.decode(readString);
            }
        } catch (Exception e) {
            // Any failure, including in decoding, returns null.
            return null;
        }
        return readString;
    }

    /**
     * 将字符串写入到文本文件中, write加密,此处保证加密一次保存
     */
    public static boolean writeEncryptedFile(String filePath, String text) {
        boolean succeeded = false;
        try {
            String time = AesCodec.encode(text);
            FileOutputStream outStream = new FileOutputStream(filePath);
            outStream.write(time.getBytes("utf-8"));
            outStream.close();
            succeeded = true;
        } catch (Exception e) {
        }
        // False means encoding or writing threw and nothing is confirmed written.
        return succeeded;
    }
}
