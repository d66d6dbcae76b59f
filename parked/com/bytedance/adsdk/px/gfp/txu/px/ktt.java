/*
 * Reads an operator token from an expression string at the given index. If the character at index
 * passes the yqt.px_2.rh check, the operator is looked up first as two characters, then as one.
 * The match is pushed onto the deque as an rwa token and the index just past the operator is
 * returned. A character that fails the check goes to the next handler unchanged.
 */
package com.bytedance.adsdk.px.gfp.txu.px;

import com.bytedance.adsdk.px.gfp.gfp.px.rwa;
import com.bytedance.adsdk.px.gfp.txu.px_2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.textutils.Strings;

import java.util.Deque;

/**
 * 从文本中解析出操作符
 */
public class ktt extends pf {

    /**
     * Deque.push inserts at the head, so tokens pushed by successive calls end up newest-first.
     */
    @Override
    public int px(String text, int index, Deque<com.bytedance.adsdk.px.gfp.gfp.px_2> resultList, px_2 nextHandler) {
        if (com.bytedance.adsdk.px.gfp.yqt.px_2.rh(px(index, text))) {
            //操作符可能有两个字符，需要先用两个字符判断。如果两个字符都不匹配再取单个字符匹配
            String op = new String(new char[]{px(index, text), px(index + 1, text)});
            // If only one character were tried, a two-character operator would be split into its
            // first character plus a leftover that no later step can read.
            if (com.bytedance.adsdk.px.gfp.rh.txu.px(op) != null) {
                com.bytedance.adsdk.px.gfp.rh.txu opType = com.bytedance.adsdk.px.gfp.rh.txu.px(op);
                resultList.push(new rwa(opType));
                return index + 2;
            } else {
                String singleCharOp = String.valueOf(px(index, text));
                if (com.bytedance.adsdk.px.gfp.rh.txu.px(singleCharOp) != null) {
                    com.bytedance.adsdk.px.gfp.rh.txu opType = com.bytedance.adsdk.px.gfp.rh.txu.px(singleCharOp);
                    resultList.push(new rwa(opType));
                    return index + 1;
                } else {
                    // The message ends with the text before index, which shows how far parsing
                    // got.
                    throw new IllegalArgumentException(Strings.builderOf("Unrecognized:", singleCharOp, "examine:")
                            .append(text.substring(0, index)).toString());
                }
            }
        }
        return nextHandler.px(text, index, resultList);
    }
}
