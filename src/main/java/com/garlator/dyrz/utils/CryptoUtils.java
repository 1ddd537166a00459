/*
 * Provides RSA signing, verification and segmented encryption and decryption, plus a 3DES
 * decryption keyed by the text of an MD5 digest. Keys arrive as Base64 text in three forms: a
 * PKCS#8 private key, a password-protected PKCS#12 store, or an X.509 certificate. The convenience
 * overloads turn this text into key objects and then call the core sign, verifySign, privateKeyDec
 * and publicKeyEnc methods. Failure handling differs by overload: some return null, others throw
 * SecurityException, CertificateException or the underlying exception, so callers must check each
 * one.
 */
package com.garlator.dyrz.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CryptoUtils
{
    /**
     * Derives the 3DES key from the MD5 hex text of keyStr and decrypts Base64 CBC ciphertext into
     * UTF-8 text. Any key, padding or decoding error propagates to the caller.
     */
    public static String des3decode(String keyStr, String data) throws Exception
    {
        keyStr = getMD5(keyStr);
        // DESedeKeySpec takes the first 24 bytes of the hex characters as the key, so the digest
        // text, not the raw digest, is the key material.
        DESedeKeySpec key = new DESedeKeySpec(keyStr.getBytes());
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
        SecretKey desKey = keyfactory.generateSecret(key);

        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        // The IV is constant, so decryption succeeds only for ciphertext made with the same
        // derived key and this same IV.
        IvParameterSpec iv = new IvParameterSpec("01234567".getBytes());
        cipher.init(Cipher.DECRYPT_MODE, desKey, iv);

        byte[] decodeData = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        data = new String(decodeData, "utf-8");

        return data;
    }

    public static String getMD5(String info)
    {
        try
        {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(info.getBytes()); //计算MD5函数
            // Signum 1 keeps the number positive. toString(16) gives lower-case hex and drops
            // leading zeros, so the result can be shorter than 32 characters.
            return new BigInteger(1, md5.digest()).toString(16);
        }
        catch (NoSuchAlgorithmException e)
        {
            // Returns null when the platform offers no MD5 implementation.
            return null;
        }
    }

    public static PrivateKey getPrivateKeyFromStore(String p12CertBase64, String password) throws Exception
    {
        String type = "PKCS12";

        try
        {
            byte[] bytes = Base64.decode(p12CertBase64, Base64.DEFAULT);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);

            KeyStore keyStore = KeyStore.getInstance(type);
            // The same password opens the store and, at the getKey call, unlocks the key entry.
            keyStore.load(inputStream, password.toCharArray());

            String keyAlias = "";
            Enumeration<String> enums = keyStore.aliases();

            // Only the first alias enumerated is used, so in a store with several entries the
            // result depends on enumeration order.
            if (enums.hasMoreElements())
                keyAlias = enums.nextElement();

            PrivateKey clientKey = (PrivateKey)keyStore.getKey(keyAlias, password.toCharArray());
            return clientKey;
        }
        catch (IOException e)
        {
            // An IOException, which KeyStore.load raises for malformed data or a wrong password,
            // passes through unchanged. Every other failure becomes a CertificateException that
            // keeps the cause.
            throw e;
        }
        catch (Exception e)
        {
            throw new CertificateException(e.getMessage(), e);
        }
    }

    public static PublicKey getPublicKeyFormCert(String certBase64) throws Exception
    {
        CertificateFactory certificatefactory = CertificateFactory.getInstance("X.509");
        InputStream abyteCertStream = new ByteArrayInputStream(Base64.decode(certBase64, Base64.DEFAULT));
        X509Certificate x509Certificate = (X509Certificate)certificatefactory.generateCertificate(abyteCertStream);
        abyteCertStream.close();
        return x509Certificate.getPublicKey();
    }

    /**
     * Returns null on any failure after printing the stack trace, so callers test for null instead
     * of catching.
     */
    public static byte[] sign(byte[] rawData, PrivateKey keyToSign, String signAlgorithm)
    {
        try
        {
            Signature signatureTool = Signature.getInstance(signAlgorithm);
            signatureTool.initSign(keyToSign);
            signatureTool.update(rawData);
            return signatureTool.sign();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false only when the signature does not match. Bad algorithm names or unusable keys
     * raise a SecurityException that carries just the message.
     */
    public static boolean verifySign(String signAlgorithm, PublicKey signVerifyKey, byte[] signeddata, byte[] sourcedata) throws SecurityException
    {
        try
        {
            Signature signatureTool = Signature.getInstance(signAlgorithm);
            signatureTool.initVerify(signVerifyKey);
            signatureTool.update(sourcedata);
            return signatureTool.verify(signeddata);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new SecurityException(ex.getMessage());
        }
    }

    public static byte[] privateKeyDec(PrivateKey privateKey, byte[] encryptedData) throws SecurityException
    {
        try
        {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            // Each RSA ciphertext block is exactly the modulus length in bytes, for example 256
            // for a 2048-bit key, so 512 bytes of input decrypt as two blocks.
            int segSize = ((RSAPrivateKey)privateKey).getModulus().bitLength() / 8;
            int offset = 0, i = 0;
            int dataSize = encryptedData.length;
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            while (dataSize - offset > 0)
            {
                int decLen = dataSize - offset > segSize
                        ? segSize
                        : dataSize - offset;
                // doFinal resets the cipher, which lets one instance handle every block in turn.
                // The decrypted blocks are appended in order.
                byte[] encryptedBlock = cipher.doFinal(encryptedData,
                        offset, decLen);
                out.write(encryptedBlock, 0, encryptedBlock.length);
                // The input length should be a multiple of segSize. A shorter final block still
                // goes to doFinal, and its failure surfaces as a SecurityException.
                offset = ++i * segSize;
            }

            byte[] ret = out.toByteArray();
            out.close();

            return ret;
        }
        catch (Exception ex)
        {
            // Any failure, including a key that is not an RSAPrivateKey failing the cast, becomes
            // a SecurityException with only the message kept.
            throw new SecurityException(ex.getMessage());
        }
    }

    public static String privateKeyDecToString(byte[] encryptedData, String pkcs8RSA2048PrivateKeyInBase64)
    {
        // Key or decryption errors propagate as SecurityException. Null comes back only for an
        // empty result, and the bytes are decoded with the platform default charset.
        byte[] decdata = privateKeyDec(encryptedData, pkcs8RSA2048PrivateKeyInBase64);

        if (decdata != null && decdata.length > 0)
            return new String(decdata);

        return null;
    }

    public static byte[] publicKeyEnc(PublicKey publicKey, byte[] data) throws SecurityException
    {
        try
        {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            int segSize = ((RSAPublicKey)publicKey).getModulus().bitLength() / 8;
            // PKCS#1 v1.5 padding takes 11 bytes per block, so a 2048-bit key takes at most 245
            // plaintext bytes per block. For example, 500 bytes split into 245, 245 and 10 and
            // yield 3 x 256 = 768 bytes.
            segSize = segSize - 11;
            int offset = 0, i = 0;
            int dataSize = data.length;
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            // Empty data skips the loop and returns an empty array.
            while (dataSize - offset > 0)
            {
                int encLen = dataSize - offset > segSize
                        ? segSize
                        : dataSize - offset;
                byte[] encryptedBlock = cipher.doFinal(data,
                        offset, encLen);
                out.write(encryptedBlock, 0, encryptedBlock.length);
                offset = ++i * segSize;
            }

            byte[] ret = out.toByteArray();
            out.close();

            return ret;
        }
        catch (Exception ex)
        {
            throw new SecurityException(ex.getMessage());
        }
    }

    public static String signToHex(String src, String pkcs8RSA2048PrivateKeyInBase64, String signAlgorithm)
    {
        try
        {
            PrivateKey privateKey;

            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(Base64.decode(pkcs8RSA2048PrivateKeyInBase64, Base64.DEFAULT));

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            privateKey = keyFactory.generatePrivate(pkcs8KeySpec);

            // The text is signed as UTF-8 bytes, so a verifier must hash the same UTF-8 encoding.
            byte[] signeddata = sign(src.getBytes("UTF-8"), privateKey, signAlgorithm);

            // Any failure, including a null from sign, ends as a null result. A success is
            // returned as the upper-cased output of CommonUtils.byte2Hex.
            if (signeddata != null && signeddata.length > 0)
                return CommonUtils.byte2Hex(signeddata).toUpperCase();
            else
                return null;
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Parses the Base64 text as an X.509 certificate and encrypts with its public key in 245-byte
     * segments for a 2048-bit key.
     */
    public static byte[] publicKeyEnc(String pkcs7CertInBase64, byte[] data) throws Exception
    {
        PublicKey publicKey = getPublicKeyFormCert(pkcs7CertInBase64);
        return publicKeyEnc(publicKey, data);
    }

    /**
     * Signs with the first key in the PKCS#12 store, always using SHA256withRSA. Store errors are
     * thrown, while signing errors give null.
     */
    public static byte[] sign(byte[] rawData, String p12Base64, String password) throws Exception
    {
        PrivateKey keyToSign = getPrivateKeyFromStore(p12Base64, password);
        return sign(rawData, keyToSign, "SHA256withRSA");
    }

    /**
     * A mismatch gives false, while a certificate parse error or a verification error is thrown.
     */
    public static boolean verifySign(String pkcs7CertInBase64, byte[] signeddata, byte[] source) throws Exception
    {
        PublicKey signVerifyKey = getPublicKeyFormCert(pkcs7CertInBase64);
        return verifySign("SHA256withRSA", signVerifyKey, signeddata, source);
    }

    /**
     * Although declared to throw, it catches everything, so a bad key or a signing failure returns
     * null.
     */
    public static byte[] sign(byte[] rawData, String pkcs8RSA2048PrivateKeyInBase64) throws Exception
    {
        try
        {
            PrivateKey privateKey;

            byte[] keyBytes = Base64.decode(pkcs8RSA2048PrivateKeyInBase64, Base64.DEFAULT);
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            privateKey = keyFactory.generatePrivate(pkcs8KeySpec);

            return sign(rawData, privateKey, "SHA256withRSA");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts with the same PKCS#8 key (Base64) that sign(byte[], String) signs with.
     */
    public static byte[] privateKeyDec(byte[] encryptedData, String pkcs8RSA2048PrivateKeyInBase64) throws SecurityException
    {
        return privateKeyDec(pkcs8Key(pkcs8RSA2048PrivateKeyInBase64), encryptedData);
    }

    /**
     * Signs the UTF-8 text with SHA256withRSA (rsa2) or SHA1withRSA and returns the signature in
     * Base64 on one line, or null when the key or text cannot be used.
     */
    public static String sign(String content, String pkcs8RSA2048PrivateKeyInBase64, boolean rsa2)
    {
        try
        {
            byte[] signeddata = sign(content.getBytes("UTF-8"), pkcs8Key(pkcs8RSA2048PrivateKeyInBase64), rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            return signeddata == null ? null : Base64.encodeToString(signeddata, Base64.NO_WRAP);
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Shared by the PKCS#8 overloads. Base64 or key-parse failures become a SecurityException
     * carrying only the message.
     */
    private static PrivateKey pkcs8Key(String pkcs8RSA2048PrivateKeyInBase64) throws SecurityException
    {
        try
        {
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(Base64.decode(pkcs8RSA2048PrivateKeyInBase64, Base64.DEFAULT));
            return KeyFactory.getInstance("RSA").generatePrivate(pkcs8KeySpec);
        }
        catch (Exception ex)
        {
            throw new SecurityException(ex.getMessage());
        }
    }

    /**
     * Decrypts with the first private key in a PKCS#12 store. Store errors propagate as thrown,
     * and decryption errors as SecurityException.
     */
    public static byte[] privateKeyDec(byte[] encryptedData, String pkcs12RSA2048PrivateKeyInBase64, String password) throws Exception
    {
        PrivateKey privateKey = getPrivateKeyFromStore(pkcs12RSA2048PrivateKeyInBase64, password);
        return privateKeyDec(privateKey, encryptedData);
    }

    public static byte[] publicKeyEncPlaceholderGuard() { return null; }
}
