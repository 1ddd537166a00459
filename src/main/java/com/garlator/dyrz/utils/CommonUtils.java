/*
 * Static helpers for hex and Base64 encoding, timestamps, random identifiers, reading and writing
 * app-private files, and translating server and verification result codes into the app's own codes
 * and messages. The only shared state is the two static date formatters, used by getBizTime and
 * the no-argument getCurrentTime. getCurrentAge builds on getCurrentTime(String). saveFile and
 * readFile work on the same private file by name, but readFile drops whitespace, so the text it
 * returns differs from what was saved. The error-code methods are plain lookups that fall back to
 * a default value.
 */
package com.garlator.dyrz.utils;

import android.content.Context;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;
import java.util.UUID;

/**
 * 常用工具方法
 *
 */
public class CommonUtils {

    /**
     * Gives a 14-digit compact timestamp with no separators, used by getBizTime.
     */
    private static SimpleDateFormat bizTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Readable timestamp format used by the no-argument getCurrentTime.
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Each byte becomes two uppercase hex digits, so {0x0A, (byte)0xFF} gives "0AFF" and an empty
     * array gives "".
     */
    public static String byte2Hex(byte[] bArray) {
        String result = "";
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xff stops sign extension: byte -1 becomes 255, which gives "ff" rather
            // than "ffffffff".
            String hex = Integer.toHexString(0xff & bArray[i]);
            // Single-digit values are left-padded with "0" so every byte takes exactly two
            // characters.
            if (hex.length() == 1) {
                result += "0";
                result += hex;
            } else {
                result += hex;
            }
        }
        result = result.toUpperCase();
        return result;
    }

    public static String getBASE64(byte[] bytes) {
        // Null and empty input both give "" instead of calling the encoder; NO_WRAP keeps the
        // output on one line.
        return (bytes == null || bytes.length == 0) ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String getBizTime() {
        Date date = new Date();
        return bizTimeFormat.format(date);
    }

    public static int getCurrentAge(String birthYear){
        // Subtracts the birth year from the current four-digit year only, ignoring month and day;
        // a non-numeric birthYear throws NumberFormatException.
        return Integer.parseInt(getCurrentTime("yyyy")) - Integer.parseInt(birthYear);
    }

    public static String getCurrentTime() {
        Date date = new Date();
        return dateTimeFormat.format(date);
    }

    public static String getRandom16Number() {
        //随机产生16个字节数
        byte[] bs = new byte[16];
        // The 16 random bytes encode to a 24-character Base64 string ending in "==".
        new SecureRandom().nextBytes(bs);
        //进行base64
        return Base64.encodeToString(bs, Base64.NO_WRAP);
    }

    /**
     * 16进制String转byte[]
     */
    public static byte[] hex2Byte(String hexString) {
        if (hexString == null)
            return null;
        hexString = hexString.trim();
        int length = hexString.length();
        // An odd length cannot split into two-character pairs, so it is rejected, as is an empty
        // string.
        if (length == 0 || length % 2 == 1)
            return null;

        byte[] bytes = new byte[length / 2];
        try {
            for (int i = 0; i != hexString.length(); i += 2) {
                // Each pair of characters is parsed as a hex literal, and byteValue keeps the low
                // 8 bits, so "FF" becomes -1.
                bytes[i / 2] = Integer.decode("0x" + hexString.substring(i, i + 2)).byteValue();
            }
            return bytes;
        } catch (Exception e) {
            // A pair that is not valid hex makes the whole conversion return null instead of a
            // partial array.
            return null;
        }
    }

    /**
     * Returns false as soon as any value is null or empty; with no arguments the loop does not run
     * and the result is true.
     */
    public static boolean isAllNotNull(String... values) {
        for(String value : values) {
            if(value == null || value.length() == 0) {
                return false;
            }
        }
        return true;
    }

    public static StringBuffer readFile(Context context, String file) {
        StringBuffer sb = new StringBuffer();
        try {
            FileInputStream fis = context.openFileInput(file);
            Scanner input = new Scanner(fis);
            // Scanner.next splits on whitespace and tokens are appended with no separator, so "a
            // b\nc" comes back as "abc".
            while(input.hasNext()) {
                sb.append(input.next());
            }
        } catch (Exception e) {
            // Any failure, such as a missing file, is only printed, and the caller gets whatever
            // was read so far, possibly an empty buffer.
            e.printStackTrace();
        }
        return sb;
    }

    public static void saveFile(Context context, String content, String file) {
        FileOutputStream fos = null;
        PrintStream ps = null;
        try {
            // MODE_PRIVATE replaces any existing content of the file rather than appending to it.
            fos = context.openFileOutput(file, Context.MODE_PRIVATE);
            ps = new PrintStream(fos);
            // println adds a trailing line break, which readFile then drops.
            ps.println(content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing happens only if the file opened; if opening failed, ps is still null and is
            // never touched.
            if(fos != null) {
                try {
                    fos.close();
                    ps.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getCurrentTime(String format) {
        Date date = new Date();
        // A new formatter is built for each call with the default locale; a malformed pattern
        // throws IllegalArgumentException.
        SimpleDateFormat transferFormat = new SimpleDateFormat(format, Locale.getDefault());
        return transferFormat.format(date);
    }

    /**
     * 生成唯一标识码
     */
    public static String createUUID(){
        UUID uuid = UUID.randomUUID();
        String orderNo =  uuid.toString();
        // Removing the four hyphens shortens the 36-character UUID text to 32 hex characters.
        return orderNo.replace("-","");
    }

    /**
     * 翻译服务器错误信息
     * @param errorCode 服务器错误信息
     * @return 错误码
     */
    public static String getServerErrCode(String errorCode){
        // Matching is exact and case-sensitive; a null errorCode throws NullPointerException
        // because the switch is on a String.
        switch(errorCode){
            case "SHECA.authentication_fail":{
                return "6000";
            }
            case "SHECA.openid_parameter_invalid":{
                return "6003";
            }
            case "SHECA.transaction_id_expired":{
                return "6006";
            }
            case "SHECA.invalid_transaction_id":{
                return "6001";
            }
            case "SHECA.system_error":{
                return "6005";
            }
            case "SHECA.parameter_invalid":{
                return "6004";
            }
            case "SHECA.no_valid_arrangement":{
                return "6002";
            }
            case "SHOP.missing_authtemplate_param":{
                return "7000";
            }
            case "SHOP.missing_sign_param":{
                return "7012";
            }
            case "SHOP.sign_system_param_error":{
                return "7005";
            }
            case "SHOP.invalid_openid_param":{
                return "7003";
            }
            case "SHOP.cache_page_param_error":{
                return "7004";
            }
            case "SHOP.verify_sign_app_public_key_error":{
                return "7007";
            }
            case "SHOP.invoke_isp_error":{
                return "7002";
            }
            case "SHOP.decode_private_key_error":{
                return "7008";
            }
            case "SHOP.missing_charset_param":{
                return "7011";
            }
            case "SHOP.missing_interfaceconfig":{
                return "7009";
            }
            case "SHOP.missing_params_param":{
                return "7013";
            }
            case "SHOP.app_invoke_excess_limitation":{
                return "7001";
            }
            case "SHOP.invalid_charset_param":{
                return "7010";
            }
            case "SHOP.sign_page_param_error":{
                return "7006";
            }
            case "SHOP.invalid_app_status":{
                return "7015";
            }
            case "SHOP.invalid_appruntime_state":{
                return "7016";
            }
            case "SHOP.missing_appid_param":{
                return "7021";
            }
            case "SHOP.invalid_channel_param":{
                return "7014";
            }
            case "SHOP.invalid_appid_param":{
                return "7020";
            }
            case "SHOP.unknow_error":{
                return "7019";
            }
            case "SHOP.invalid_platform_appid_param":{
                return "7017";
            }
            case "SHOP.missing_platform_appid_param":{
                return "7018";
            }
            // Matched exactly as written, with an underscore after SHOP rather than a dot.
            case "SHOP_user_not_regist": {
                return "7023";
            }
            case "SHOP.token_invalid" : {
                return "7022";
            }
            // Any unrecognised server error maps to "7024".
            default:{
                return "7024";
            }
        }
    }

    /**
     * 人实比对错误码，错误信息翻译
     */
    public static String getVerifyErrCode(int respCode){
        // Success (1) maps to "0" and failures map to the 5000 range, though not in order: for
        // example 16 gives "5011" and 18 gives "5010".
        switch (respCode) {
            case 1:
                return "0";
            case 2:
                return "5000";
            case 3:
                return "5001";
            case 4:
                return "5002";
            case 5:
                return "5003";
            case 6:
                return "5004";
            case 7:
                return "5005";
            case 8:
                return "5006";
            case 9:
                return "5007";
            case 10:
                return "5008";
            case 11:
                return "5012";
            case 12:
                return "5013";
            case 13:
                return "5014";
            case 14:
                return "5015";
            case 15:
                return "5016";
            case 16:
                return "5011";
            case 17:
                return "5017";
            case 18:
                return "5010";
            // Code 100 and every unlisted code both give "5009".
            case 100:
                return "5009";
            default:
                return "5009";
        }
    }

    /**
     * Uses the same respCode values as getVerifyErrCode, so the two methods give a matching code
     * and message for each result.
     */
    public static String getVerifyErrInfo(int respCode){
        String errInfo;
        switch (respCode) {
            case 1:
                errInfo = "认证成功";
                break;
            case 2:
                errInfo = "比对不一致";
                break;
            case 3:
                errInfo = "身份证号姓名不一致";
                break;
            case 4:
                errInfo = "未查询到数据";
                break;
            case 5:
                errInfo = "身份比对一致，库中无照片";
                break;
            case 6:
                errInfo = "银行卡号一致，手机号不一致";
                break;
            case 7:
                errInfo = "无效银行卡";
                break;
            case 8:
                errInfo = "无效手机号";
                break;
            case 9:
                errInfo = "人脸识别比对不一致";
                break;
            case 10:
                errInfo = "未实名";
                break;
            case 11:
                errInfo = "保存失败";
                break;
            case 12:
                errInfo = "无法验证";
                break;
            case 13:
                errInfo = "证件号格式错误";
                break;
            case 14:
                errInfo = "证件号格式失效";
                break;
            case 15:
                errInfo = "暂无查询结果";
                break;
            case 16:
                errInfo = "人脸识别相识度低";
                break;
            case 17:
                errInfo = "检测人脸失败";
                break;
            case 18:
                errInfo = "人脸识别检测多张人脸";
                break;
            case 100:
                errInfo = "比对失败（或认证失败";
                break;
            default:
                // Unlisted codes keep the raw value in the message, so 42 gives "其它错误:42".
                errInfo = ("其它错误:" + respCode);
                break;
        }
        return errInfo;
    }
}
