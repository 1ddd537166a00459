/*
 * Hashes UTF-8 text with a named MessageDigest algorithm and renders the digest as hex in three
 * ways. getHash writes lowercase hex of only the first 16 digest bytes. getHash2 formats every
 * byte as uppercase hex. getHash3 hands the full digest to byteArrayToHexString, which builds
 * lowercase hex byte by byte through byteToHexString. Each hash method returns null for null text,
 * and also for an unknown algorithm name after printing the stack trace; main prints sample hashes
 * and their lengths.
 */
package com.talnolin.quancai.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {

   /**
    * A fixed charset makes the same text produce the same digest whatever the platform default
    * encoding is.
    */
   private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
   /**
    * Indexed by a nibble value from 0 to 15, so all hex output from these arrays is lowercase.
    */
   private static final char[] HEX_DIGITS = {
           '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

   public static String byteToHexString(byte b) {
      int n = b;
      // Widening to int keeps the sign, so negative bytes are moved into 0–255; for example -1
      // becomes 255.
      if (n < 0) n += 256;
      // The high and low nibbles are looked up separately: 255 gives 15 and 15, printing "ff", and
      // 10 gives 0 and 10, printing "0a", so every byte yields exactly two characters.
      int d1 = n / 16;
      int d2 = n % 16;
      return "" + HEX_DIGITS[d1] + HEX_DIGITS[d2];
   }


   public static String getHash(String text, String algorithm) {
      if (text == null) return null;
      try {
         MessageDigest md = MessageDigest.getInstance(algorithm);
         md.update(text.getBytes(UTF8_CHARSET));
         byte[] digest = md.digest();
         // The buffer holds 32 chars for 16 bytes, so only the leading 16 bytes of longer digests
         // are encoded; SHA-1's 20-byte digest also comes back as 32 characters.
         char chars[] = new char[32];
         int index = 0;
         for (int i = 0; i < 16; i++) {
            byte b = digest[i];
            // b is sign-extended to int before the shift, and masking with 0xf after >>> 4 keeps
            // just the high nibble; for -1 (0xff) that yields 15.
            chars[index++] = HEX_DIGITS[(b >>> 4) & 0xf];
            chars[index++] = HEX_DIGITS[b & 0xf];
         }

         // 返回结果字符串
         return new String(chars);
      } catch (NoSuchAlgorithmException e) {
         // An unknown algorithm name ends here and falls through to the null return.
         e.printStackTrace();
      }
      return null;
   }

   public static String getHash2(String text, String algorithm) {
      if (text == null) return null;
      try {
         MessageDigest md = MessageDigest.getInstance(algorithm);
         md.update(text.getBytes(UTF8_CHARSET));
         StringBuilder strBuilder = new StringBuilder();

         byte[] bytes = md.digest();
         // With each byte boxed as Byte, %02X prints negatives as unsigned, so -1 prints "FF". The
         // result is uppercase and twice the digest length, 32 chars for MD5.
         for (Byte b : bytes) {
            strBuilder.append(String.format("%02X", b));
         }

         // 返回结果字符串
         return strBuilder.toString();
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }
      return null;
   }

   public static String getHash3(String text, String algorithm) {
      if (text == null) return null;
      try {
         MessageDigest md = MessageDigest.getInstance(algorithm);
         md.update(text.getBytes(UTF8_CHARSET));
         // 返回结果字符串
         return byteArrayToHexString(md.digest());
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }
      return null;
   }

   /**
    * Each byte contributes two characters through byteToHexString, so the result is twice the
    * array length.
    */
   public static String byteArrayToHexString(byte[] bytes) {
      StringBuffer resultSb = new StringBuffer();
      for (byte b : bytes) resultSb.append(byteToHexString(b));
      return resultSb.toString();
   }


   /**
    * 测试主函数
    */
   public static void main(String args[]) {
      String use_text = "10000000000", use_slat = "SALT_PLACEHOLDER";
      System.out.println("use text: " + use_text);
      System.out.println("use slat: " + use_slat);
      // The salted variant hashes the text and the salt joined with "/".
      String use1_md5 = getHash(use_text, "MD5"),
              use1_md5_slat = getHash(use_text + "/" + use_slat, "MD5");

      System.out.println("use1 md5 size: " + use1_md5.length());
      System.out.println("use1 md5: " + use1_md5);
      System.out.println("use1 md5 slat: " + use1_md5_slat);

      String use2_md5 = getHash2(use_text, "MD5"),
              use2_md5_slat = getHash2(use_text + "/" + use_slat, "MD5");

      System.out.println("use2 md5 size: " + use2_md5.length());
      System.out.println("use2 md5: " + use2_md5);
      System.out.println("use2 md5 slat: " + use2_md5_slat);

      String use3_md5 = getHash3(use_text, "MD5"),
              use3_md5_slat = getHash3(use_text + "/" + use_slat, "MD5");

      System.out.println("use3 md5 size: " + use3_md5.length());
      System.out.println("use3 md5: " + use3_md5);
      System.out.println("use3 md5 slat: " + use3_md5_slat);


      // Because of the 16-byte cut in getHash, the SHA-1 length printed here is 32 rather than 40.
      String use1_sha1 = getHash(use_text, "SHA-1");
      System.out.println("use1 SHA-1 size: " + use1_sha1.length());
      System.out.println("use1 SHA-1: " + use1_sha1);

      String use_sha256 = getHash3(use_text, "SHA-256");
      System.out.println("use1 SHA-256 size: " + use_sha256.length());
      System.out.println("use1 SHA-256: " + use_sha256);

      String use_SHA_512 = getHash3(use_text, "SHA-512");
      System.out.println("use1 SHA-512 size: " + use_SHA_512.length());
      System.out.println("use1 SHA-512: " + use_SHA_512);
   }
}
