/*
 * Defers a call into Fl as a no-argument supplier: the parser, Fl instance and OooOO0o reference
 * captured at construction go to Fl.b for kind 0 or Fl.a otherwise.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o.OooOO0o;
import kotlin.jvm.functions.Function0;
import com.inmobi.media.Fl;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParseSupplier implements Function0 {
    public final Fl fl;
    // Selects which Fl parse step runs.
    public final int kind;
    /**
     * Held by reference, so the parser's state when invoke runs, not at construction, is what Fl
     * receives.
     */
    public final XmlPullParser parser;
    public final OooOO0o ref;

    public XmlParseSupplier(XmlPullParser xmlPullParser, Fl fl, OooOO0o booleanRef, int i) {
        this.kind = i;
        this.parser = xmlPullParser;
        this.fl = fl;
        this.ref = booleanRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Fl.b(this.parser, this.fl, this.ref);
            default:
                return Fl.a(this.parser, this.fl, this.ref);
        }
    }
}
