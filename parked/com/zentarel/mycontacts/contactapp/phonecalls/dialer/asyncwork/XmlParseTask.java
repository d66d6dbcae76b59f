/*
 * Packs the arguments for one of two deferred Fl.a overloads behind Function0.invoke(). Each
 * constructor fixes kind and fills shared untyped fields, and invoke() casts them back according
 * to kind. Kind 0 parses with an AdHost and a second list, and kind 1 with two BooleanRefs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdHost;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.BooleanRef;
import com.inmobi.media.Fl;

import java.io.Serializable;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParseTask implements Function0 {
    public final Fl host;
    /**
     * Holds the second ArrayList for kind 0 and the first BooleanRef for kind 1.
     */
    public final Serializable firstArg;
    /**
     * Holds the AdHost for kind 0 and the second BooleanRef for kind 1.
     */
    public final Serializable secondArg;
    public final XmlPullParser parser;
    public final ArrayList items;
    // Selects which Fl.a overload invoke() calls.
    public final int kind;

    /**
     * The AdHost goes into secondArg and the other list into firstArg. invoke() reads them back
     * from the same slots, so the swap has no effect on the call.
     */
    public XmlParseTask(XmlPullParser xmlPullParser, Fl fl, ArrayList list, AdHost adHost, ArrayList otherList) {
        this.kind = 0;
        this.parser = xmlPullParser;
        this.host = fl;
        this.items = list;
        this.secondArg = adHost;
        this.firstArg = otherList;
    }

    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return Fl.a(this.parser, this.host, this.items, (AdHost) this.secondArg, (ArrayList) this.firstArg);
        }
        // Any kind other than 0 takes this path. Only the kind 1 constructor sets such a value, so
        // the BooleanRef casts match what is stored.
        return Fl.a(this.parser, this.host, (BooleanRef) this.firstArg, (BooleanRef) this.secondArg, this.items);
    }

    public XmlParseTask(XmlPullParser xmlPullParser, Fl fl, BooleanRef firstRef, BooleanRef secondRef, ArrayList list) {
        this.kind = 1;
        this.parser = xmlPullParser;
        this.host = fl;
        this.firstArg = firstRef;
        this.secondArg = secondRef;
        this.items = list;
    }
}
