/*
 * Defers one of eight parse calls on Fl behind Function0.invoke(). Each call takes the same parser
 * and Fl, and the kind passed at construction picks the method.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.Fl;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParseValueTask implements Function0 {
    public final XmlPullParser parser;
    public final Fl host;
    // Selects which Fl parse method invoke() calls.
    public final int kind;

    public XmlParseValueTask(XmlPullParser xmlPullParser, Fl fl, int kind) {
        this.kind = kind;
        this.parser = xmlPullParser;
        this.host = fl;
    }

    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0
    public final Object invoke() {
        // Kinds map out of letter order: 0 to c, 1 to a, 2 to d, 3 to g, 4 to e, 5 to f, 6 to b,
        // and any other value, such as 7 or -1, to h. Each call's result is returned unchanged.
        switch (this.kind) {
            case 0:
                return Fl.c(this.parser, this.host);
            case 1:
                return Fl.a(this.parser, this.host);
            case 2:
                return Fl.d(this.parser, this.host);
            case 3:
                return Fl.g(this.parser, this.host);
            case 4:
                return Fl.e(this.parser, this.host);
            case 5:
                return Fl.f(this.parser, this.host);
            case 6:
                return Fl.b(this.parser, this.host);
            default:
                return Fl.h(this.parser, this.host);
        }
    }
}
