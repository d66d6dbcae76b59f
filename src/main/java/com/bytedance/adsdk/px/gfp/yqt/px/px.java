/*
 * Divides two boxed numbers with Java's /, so the operand types choose between truncating integer
 * division and floating division. The quotient is returned boxed as Object. The public method
 * unboxes the dividend by runtime class, and a private overload unboxes the divisor, treating
 * Short and Byte as int. Other Number subclasses reach the UnsupportedOperationException.
 */
package com.bytedance.adsdk.px.gfp.yqt.px;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

/**
 * 除
 *
 */
public class px {

    /**
     * int和number 相除
     */
    private static Object px(int num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            // Integer division truncates toward zero: 7 / 2 gives 3 and -7 / 2 gives -3. A zero
            // divisor throws ArithmeticException, and Integer.MIN_VALUE / -1 overflows back to
            // Integer.MIN_VALUE.
            return num1 / num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 / num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 / num2.floatValue();
        } else if (num2 instanceof Double) {
            // A floating divisor switches to floating division: 7 / 2.0 gives Double 3.5. Dividing
            // by zero here yields Infinity or NaN instead of throwing.
            return num1 / num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * long和number 相除
     */
    private static Object px(long num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 / num2.intValue();
        } else if (num2 instanceof Long) {
            // Long division by zero also throws ArithmeticException.
            return num1 / num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 / num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 / num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * float和number相除
     */
    private static Object px(float num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            //float/int的结果是float而不是double
            return num1 / num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 / num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 / num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 / num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * double和number相除
     */
    private static Object px(double num1, Number num2) {
        if (num2 instanceof Integer || num2 instanceof Short || num2 instanceof Byte) {
            return num1 / num2.intValue();
        } else if (num2 instanceof Long) {
            return num1 / num2.longValue();
        } else if (num2 instanceof Float) {
            return num1 / num2.floatValue();
        } else if (num2 instanceof Double) {
            return num1 / num2.doubleValue();
        } else {
            throw new UnsupportedOperationException(CommonUtils.classNameWithSuffix("This type of addition operation is not supported", num2));
        }
    }

    /**
     * 数字相除
     *
     * @param num1 参与相除的第一个数字(被除数)
     * @param num2 参与除的第二个数字(除数)
     * @return 相除的结果
     * @throws UnsupportedOperationException 当参与相除数字的类型不支持时抛出
     */
    public static Object px(Number num1, Number num2) {
        // Because two Integers give an Integer, a fractional quotient needs at least one Float or
        // Double operand.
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
