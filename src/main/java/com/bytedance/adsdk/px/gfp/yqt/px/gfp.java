/*
 * Tests two boxed numbers for numeric equality with Java's primitive ==. The public method unboxes
 * the first number by its runtime class into int, long, float or double. A private overload then
 * unboxes the second number the same way, so binary numeric promotion picks the comparison type:
 * Integer 1 against Double 1.0 becomes 1 == 1.0, which is true. Short and Byte are treated as int.
 * Any other Number subclass, such as BigDecimal or AtomicInteger, reaches the
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.px.gfp.yqt.px;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

/**
 * 判断两个数字是否相等
 */
public class gfp {

    /**
     * A Float or Double second operand widens the int to that type before comparing, so 3 and 3.0f
     * compare equal.
     */
    private static boolean px(int num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 == num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 == num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 == num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 == num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * Against a Float the long is promoted to float, which can round: 16777217L compares equal to
     * 16777216f because both become the same float.
     */
    private static boolean px(long num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 == num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 == num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 == num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 == num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    private static boolean px(float num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 == num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 == num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 == num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 == num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * NaN on either side makes == false, so Double.NaN is never reported equal to anything, itself
     * included.
     */
    private static boolean px(double num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 == num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 == num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 == num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 == num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * 判断两个数字是否相等
     *
     * @param num1 第一个参与判断是否相等的数字
     * @param num2 第二个参与判断是否相等的数字
     * @return true相等，false不相等
     */
    public static boolean px(Number num1, Number num2) {
        // The first operand's branch only chooses the primitive type; the chosen overload fully
        // decides the answer.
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
