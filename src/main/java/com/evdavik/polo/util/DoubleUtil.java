/*
 * Formats a double as text with exactly two decimal places.
 */
package com.evdavik.polo.util;

import java.text.DecimalFormat;

public class DoubleUtil {


    /*
    * 格式化数值为两位小数
    * DecimalFormat使用的模式是#0.00
    * */
    public static String getTwoDecimal(double num) {
        // For example, 0.5 becomes "0.50", and a tie such as 1.125 rounds half-even to "1.12".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String string = decimalFormat.format(num);
        return string;
    }
}
