/*
 * Encrypts strings with AES in ECB mode with PKCS5 padding and carries the ciphertext as uppercase
 * hex. encode turns the source into UTF-8 bytes, encrypts them and hex-encodes the result. decode
 * reverses this with fromHex and decryption, then builds a String with the platform default
 * charset. A null or empty key falls back to DEFAULT_CODE_KEY, and the key string's bytes are used
 * directly as the AES key.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCodec {

    // AES标准模式
    private static final String AES_CODE = "AES/ECB/PKCS5Padding";
    // Default脚本编解码key
    private static final String DEFAULT_CODE_KEY = "REPLACE_ME_KEY16";

    /**
     * 编码
     *
     * @param source    源字符串
     * @param secretkey 密钥
     * @return 加密后的字节
     */
    private static byte[] encryptBytes(String source, String secretkey) {
        // Stays null if key setup, cipher creation or encryption throws; the exception is only
        // printed.
        byte[] reust = null;
        try {
            byte[] keyBytes = secretkey.getBytes();
            SecretKeySpec skey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance(AES_CODE);
            byte[] srcBytes = source.getBytes("utf-8");
            cipher.init(Cipher.ENCRYPT_MODE, skey);
            reust = cipher.doFinal(srcBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reust;
    }

    /**
     * @param dest      AES加密后的字节
     * @param secretkey 秘钥
     * @return SOURCE
     */
    private static byte[] decryptBytes(byte[] dest, String secretkey) {
        byte[] reust = null;
        try {
            // Cipher.init throws unless the key's bytes are 16, 24 or 32 long, and the result then
            // stays null.
            byte[] keyBytes = secretkey.getBytes();
            SecretKeySpec skey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance(AES_CODE);
            cipher.init(Cipher.DECRYPT_MODE, skey);
            reust = cipher.doFinal(dest);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return reust;
    }

    /* 字节转HEX */
    public static String toHex(byte[] b) {
        StringBuffer result = new StringBuffer();
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF maps a signed byte to 0–255 first; byte -1 gives "ff", and 0x0A
            // gives "a", which is padded to "0a".
            stmp = (java.lang.Integer.toHexString(b[n] & 0XFF));
            result.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return result.toString().toUpperCase();
    }

    /* HEX转字节 */
    public static byte[] fromHex(String hex) {
        byte[] result = null;
        if (hex.length() < 1) {
            result = null;
        } else {
            // Each pair of hex digits becomes one byte, so "1F" gives 1*16+15 = 31. An odd
            // trailing digit is dropped because the length is halved, and an empty string returns
            // null.
            result = new byte[hex.length() / 2];
            int half_length = hex.length() / 2;
            for (int i = 0; i < half_length; i++) {
                result[i] = (byte) (java.lang.Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16) * 16 + java.lang.Integer.parseInt(hex.substring(i * 2 + 1, i * 2 + 2), 16));
            }
            return result;
        }
        return null;
    }

    //以下为常用函数

    /**
     * 加密字符串
     *
     * @param source key 原文字符串  密钥
     * @return 加密HEX操作后的字符串
     */
    public static String encode(String source, String key) {
        if (key == null || key.isEmpty()) {
            key = DEFAULT_CODE_KEY;
        }
        return toHex(encryptBytes(source, key));
    }

    /**
     * *
     * 加密字符串
     *
     * @param source 需要加密的字符串
     */
    public static String encode(String source) {
        return encode(source, DEFAULT_CODE_KEY);
    }

    /**
     * 解密字符串
     *
     * @param source 加密后的字符串
     * @param key    密钥
     * @return 解密后的字符串
     */
    public static String decode(String source, String key) {
        String result = "";
        if (key == null || key.isEmpty()) {
            key = DEFAULT_CODE_KEY;
        }
        byte[] byteSource = decryptBytes(fromHex(source), key);
        result = new String(byteSource);
        return result;

    }

    /**
     * 解密字符串
     *
     * @param source 加密后的字符串
     * @return 解密后的字符串
     */
    public static String decode(String source) {
        return decode(source, DEFAULT_CODE_KEY);
    }

}
