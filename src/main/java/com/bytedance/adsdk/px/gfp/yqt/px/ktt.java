/*
 * Adds two boxed numbers with Java's +, so the result type follows binary numeric promotion, and
 * returns the sum boxed as Object. The public method unboxes the first number by its runtime
 * class. A private overload unboxes the second number the same way. Short and Byte count as int,
 * so Short plus Byte comes back as an Integer. Other Number subclasses reach the
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.px.gfp.yqt.px;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

/**
 * 加。可以相加基本数字。
 */
public class ktt {

    /**
     * int和number 相加
     */
    private static Object px(int num1, Number num2) {
        // The int sum wraps on overflow: Integer.MAX_VALUE + 1 yields Integer.MIN_VALUE.
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            //int+int的结果是int而不是扩展为long
            return num1 + num2.intValue();
        } else if (num2 instanceof Long) {
            // Integer plus Long is computed in long and boxes as Long: 2 + 3L gives Long 5.
            return num1 + num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 + num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 + num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * long和number 相加
     */
    private static Object px(long num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 + num2.intValue();
        } else if (num2 instanceof Long) {
            // A long sum also wraps silently once it passes Long.MAX_VALUE.
            return num1 + num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 + num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 + num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * float和number 相加
     */
    private static Object px(float num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            //float+int的结果是float而不是double
            return num1 + num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 + num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 + num2.floatValue();
        } else if (num2 instanceof Double) {
            // Float plus Double widens the float to double, so the boxed result is a Double and
            // keeps the float's rounding error.
            return num1 + num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * double和number 相加
     */
    private static Object px(double num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 + num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 + num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 + num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 + num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * 数字相加
     *
     * @param num1 参与相加的第一个数字
     * @param num2 参与相加的第二个数字
     * @return 相加的结果
     * @throws UnsupportedOperationException 当参与相加数字的类型不支持时抛出
     */
    public static Object px(Number num1, Number num2) {
        // Callers get a plain Object whose boxed class depends on both operand types, so they must
        // check or cast it.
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
