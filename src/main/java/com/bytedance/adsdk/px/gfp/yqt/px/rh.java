/*
 * Tests whether the left value is below the right one with Java's < and returns a boxed Boolean as
 * Object. The public method accepts any Object on the left. Integer, Short, Byte, Long, Float and
 * Double are unboxed by runtime class, and a String is parsed with Float.parseFloat and compared
 * as a float. The right side must be a Number, and a private overload unboxes it so binary numeric
 * promotion picks the comparison type.
 */
package com.bytedance.adsdk.px.gfp.yqt.px;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

/**
 * 判断第一个数是否小于第二个
 */
public class rh {

    /**
     * int和number 判断大小
     */
    private static Object px(int num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            // The boxed result is a Boolean: 2 < 3L is compared in long and gives true.
            return num1 < num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 < num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 < num2.floatValue();
        } else if (num2 instanceof Double) {
            // If either side is NaN, < is false, so NaN is never reported as smaller or larger.
            return num1 < num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * long和number 判断大小
     */
    private static Object px(long num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 < num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 < num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 < num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 < num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * float和number判断大小
     */
    private static Object px(float num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 < num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 < num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 < num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 < num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * double和number判断大小
     */
    private static Object px(double num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 < num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 < num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 < num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 < num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * 判断第一个数是否小于第二个数
     *
     * @param num1 第一个数字
     * @param num2 第二个数字
     * @return num1&lt;num2的结果
     * @throws UnsupportedOperationException 第一个数字的类型不支持或字符串无法转为数字时抛出
     */
    public static Object px(Object num1, Number num2) {
        // Left values such as Boolean or Character match no branch and fall through to the final
        // throw.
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
                // A numeric string is compared as float, so "3.5" against Integer 4 gives true.
                // Float.parseFloat ignores surrounding whitespace and accepts "NaN" and
                // "Infinity". Long digit strings are rounded first, so "16777217" becomes
                // 16777216f.
                return px(Float.parseFloat((String) num1), num2);
            } catch (NumberFormatException e) {

                // The parse error is dropped, and the message is the class name with the text
                // appended directly, with no separator.
                throw new UnsupportedOperationException(num1.getClass().getName()
                        .concat("This type of addition operation is not supported"));
            }
        } else {
            // A null left value fails every instanceof test, so getClass() throws
            // NullPointerException rather than UnsupportedOperationException.
            throw new UnsupportedOperationException(num1.getClass().getName()
                    .concat("This type of addition operation is not supported"));
        }
    }
}
