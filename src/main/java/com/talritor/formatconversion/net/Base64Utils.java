/*
 * Helpers for UTF-8 URL encoding and decoding, URL-safe Base64 decoding, and a signature string
 * built from an HMAC-SHA1. Each public method catches its checked encoding exceptions and falls
 * back to an empty string.
 */
package com.talritor.formatconversion.net;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Base64Utils {

    private static final String ENCODING = "UTF-8";
    private static final String MAC_NAME = "HmacSHA1";
    private static String secretKey = "";
    private static String accessKey = "";

    public static String URLDecoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            // URLDecoder turns '+' into a space and %XX sequences into UTF-8 characters, and a
            // malformed % sequence throws IllegalArgumentException out of this method.
            result = URLDecoder.decode(str, ENCODING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * decode String
     */
    public static String decodeToString(String source) {
        try {

            // The URL_SAFE flag makes '-' and '_' stand for '+' and '/', and the decoded bytes
            // become a String in the platform default charset.
            return new String(Base64.decode(source.getBytes(ENCODING), Base64.URL_SAFE));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String encodeToString(String source, String appName, String secretKey) {
        try {
            byte[] sign = hmacSHA1(source, secretKey);
            // HMAC-SHA1 yields 20 bytes, which URL-safe Base64 without padding or line breaks
            // turns into 27 characters. The result is appName, a colon, then those 27 characters.
            String arg = appName + ':' + Base64.encodeToString(sign, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return arg;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * urlencode
     */
    public static String getURLEncoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            // URLEncoder writes spaces as '+', so "a b&c" becomes "a+b%26c".
            result = URLEncoder.encode(str, ENCODING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static byte[] hmacSHA1(String value, String secretKey)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {

        byte[] secretyKey = secretKey.getBytes(ENCODING);

        SecretKeySpec key = new SecretKeySpec(secretyKey, MAC_NAME);
        Mac mac = Mac.getInstance(MAC_NAME);
        mac.init(key);
        byte[] rawHmac = mac.doFinal(value.getBytes(ENCODING));

        return rawHmac;
    }
}
