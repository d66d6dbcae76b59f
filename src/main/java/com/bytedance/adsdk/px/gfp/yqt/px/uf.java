/*
 * Multiplies two boxed numbers with Java's * and returns the product boxed as Object, typed by
 * binary numeric promotion. The public method unboxes the first factor by runtime class. A private
 * overload unboxes the second factor, with Short and Byte handled as int. Other Number subclasses
 * reach the UnsupportedOperationException.
 */
package com.bytedance.adsdk.px.gfp.yqt.px;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

/**
 * 乘
 *
 */
public class uf {

    /**
     * int和number 相乘
     */
    private static Object px(int num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            // An int product wraps on overflow: 65536 * 65536 gives 0 and Integer.MAX_VALUE * 2
            // gives -2.
            return num1 * num2.intValue();
        } else if (num2 instanceof Long) {
            // An Integer times a Long is computed in long, so 65536 * 65536L gives Long
            // 4294967296.
            return num1 * num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 * num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 * num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * long和number 相乘
     */
    private static Object px(long num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 * num2.intValue();
        } else if (num2 instanceof Long) {
            // A long product also wraps silently past Long.MAX_VALUE.
            return num1 * num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 * num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 * num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * float和number相乘
     */
    private static Object px(float num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            //float*int的结果是float而不是double
            return num1 * num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 * num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 * num2.floatValue();
        } else if (num2 instanceof Double) {
            // Float times Double is computed in double, so the boxed result is a Double.
            return num1 * num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * double和number相乘
     */
    private static Object px(double num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 * num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 * num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 * num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 * num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * 数字相乘
     *
     * @param num1 参与乘的第一个数字
     * @param num2 参与乘的第二个数字
     * @return 乘的结果
     * @throws UnsupportedOperationException 当参与乘的数字类型不支持时抛出
     */
    public static Object px(Number num1, Number num2) {
        // Short times Short is unboxed to int, so the product comes back as an Integer, not a
        // Short.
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
