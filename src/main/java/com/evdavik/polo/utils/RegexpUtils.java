package com.evdavik.polo.utils;

/**
 * Input checks: mainland China mobile numbers and 18-character resident ID numbers.
 */
public class RegexpUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNumber(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 17 digits and a check character (digit or X) that matches the weighted sum mod 11.
     */
    public static boolean isIdCard(String idCard) {
        if (!idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }
}
