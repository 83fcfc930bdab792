/*
 * Converts a string into its lowercase hexadecimal MD5 digest of 32 characters, encoding the
 * string with the platform's default charset.
 */
package com.android.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /** 
     * 将字符串转成MD5值 
     *  
     * @param string 被转成MD5的字符串
     * @return string 字符串转成MD5的值
     */  
    public static String str2MD5(String string) {
    	
        String tempStr;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(string.getBytes());
            byte[] digest =  messageDigest.digest();
            StringBuffer buf = new StringBuffer("");  
            for (int i = 0; i < digest.length; i++) {  
                // A Java byte is signed, so adding 256 maps -1 to 255, giving the value 0–255.
                int bit = digest[i];  
                if (bit < 0)
                    bit += 256;
                // Padding keeps two digits per byte: 10 becomes "0a" instead of "a".
                if (bit < 16)  
                    buf.append("0");  
                buf.append(Integer.toHexString(bit));  
            }  
            tempStr = buf.toString();
            return tempStr;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();  
        }  
        // Reached only when MD5 is unavailable; the caller then gets "".
        return "";
    } 
}
