/*
 * Tests whether the left value is above the right one with Java's > and returns a boxed Boolean as
 * Object. Integer, Short, Byte, Long, Float and Double on the left are unboxed by runtime class. A
 * String on the left is parsed with Float.parseFloat and compared as float. The right side must be
 * a Number, and a private overload unboxes it so binary numeric promotion decides whether the
 * comparison runs in int, long, float or double.
 */
package com.bytedance.adsdk.px.gfp.yqt.px;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

/**
 * 判断第一个数是否大于第二个
 */
public class txu {

    /**
     * int和number 判断大小
     */
    private static Object px(int num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            // The boxed result is a Boolean: 5 > 4L is compared in long and gives true.
            return num1 > num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 > num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 > num2.floatValue();
        } else if (num2 instanceof Double) {
            // NaN on either side makes > false, which also covers a left string that parses as
            // "NaN".
            return num1 > num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * long和number 判断大小
     */
    private static Object px(long num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 > num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 > num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 > num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 > num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * float和number判断大小
     */
    private static Object px(float num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 > num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 > num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 > num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 > num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * double和number判断大小
     */
    private static Object px(double num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 > num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 > num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 > num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 > num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * 判断第一个数是否大于第二个数
     *
     * @param num1 第一个数字
     * @param num2 第二个数字
     * @return num1&gt;num2的结果
     * @throws UnsupportedOperationException 第一个数字的类型不支持或字符串无法转为数字时抛出
     */
    public static Object px(Object num1, Number num2) {
        // Left values that are neither one of these Number types nor a String, such as Boolean,
        // reach the final throw.
        if (num1 instanceof Integer || num1 instanceof Short || num1 instanceof Byte) {
            return px(((Number) num1).intValue(), num2);
        } else if (num1 instanceof Long) {
            return px(((Long) num1).longValue(), num2);
        } else if (num1 instanceof Float) {
            return px(((Float) num1).floatValue(), num2);
        } else if (num1 instanceof Double) {
            return px(((Double) num1).doubleValue(), num2);
        } else if (num1 instanceof String) {
            try {
                // Strings are compared as float, so "10" against Double 9.5 gives true.
                // Surrounding whitespace is ignored, and digits beyond float precision are rounded
                // before comparing.
                return px(Float.parseFloat((String) num1), num2);
            } catch (NumberFormatException e) {

                // The parse error is discarded, and the message joins the class name and the text
                // with no separator.
                throw new UnsupportedOperationException(num1.getClass().getName()
                        .concat("This type of addition operation is not supported"));
            }
        } else {
            // A null left value matches no instanceof test, and getClass() then throws
            // NullPointerException instead.
            throw new UnsupportedOperationException(num1.getClass().getName()
                    .concat("This type of addition operation is not supported"));
        }
    }
}
