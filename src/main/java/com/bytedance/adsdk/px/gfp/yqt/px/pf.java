/*
 * Computes the remainder of two boxed numbers with Java's % and returns it boxed, typed by binary
 * numeric promotion of the operands. The public method unboxes the dividend by runtime class. A
 * private overload unboxes the divisor the same way, and Short and Byte count as int. The result's
 * sign follows the dividend: -7 % 3 gives -1 and 7 % -3 gives 1. Other Number subclasses reach the
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.px.gfp.yqt.px;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

/**
 * 取余操作
 */
public class pf {

    /**
     * int和number 取余
     */
    private static Object px(int num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            // With an integral divisor of zero, here and in the long cases, Java throws
            // ArithmeticException.
            return num1 % num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 % num2.longValue();
        } else if (num2 instanceof Float) {
            // A floating divisor never throws: 5 % 0.0f evaluates to NaN.
            return num1 % num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 % num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * long和number 取余
     */
    private static Object px(long num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 % num2.intValue();
        } else if (num2 instanceof Long) {
            // Long.MIN_VALUE % -1 gives 0 without overflowing.
            return num1 % num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 % num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 % num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * float和number取余
     */
    private static Object px(float num1, Number num2) {
        // Floating remainder keeps the fraction: 5.5f % 2 gives 1.5f.
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            //float%int的结果是float而不是double
            return num1 % num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 % num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 % num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 % num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * double和number取余
     */
    private static Object px(double num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 % num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 % num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 % num2.floatValue();
        } else if (num2 instanceof Double) {
            // The result is truncating, not rounded to nearest: 7.5 % 2.0 gives 1.5, and -7.5 %
            // 2.0 gives -1.5.
            return num1 % num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * 数字取余
     *
     * @param num1 参与取余的第一个数字(被除数)
     * @param num2 参与取余的第二个数字(除数)
     * @return 取余的结果
     * @throws UnsupportedOperationException 当参与取余的数字不支持时抛出
     */
    public static Object px(Number num1, Number num2) {
        if (num1 instanceof Integer || num1 instanceof Short || num1 instanceof Byte) {
            return px(num1.intValue(), num2);
        } else if (num1 instanceof Long) {
            return px(num1.longValue(), num2);
        } else if (num1 instanceof Float) {
            return px(num1.floatValue(), num2);
        } else if (num1 instanceof Double) {
            return px(num1.doubleValue(), num2);
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num1));
        }
    }
}
