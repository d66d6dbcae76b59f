package com.zentarel.mycontacts.contactapp.phonecalls.dialer.messages;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0000OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0ooOoO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.Parser;

public final class NamedVersion extends GeneratedMessageLite implements o0ooOoO {
    public static final int NAME_FIELD_NUMBER = 1;
    private static final NamedVersion DEFAULT_INSTANCE = new NamedVersion();
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int bitField0_;
    private String name_ = "";
    private o0000OO version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedVersion.class, DEFAULT_INSTANCE);
    }

    public static NamedVersion getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NamedVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NamedVersionBuilder newBuilder() {
        return (NamedVersionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getName() {
        return this.name_;
    }

    public static void setName(NamedVersion message, String value) {
        value.getClass();
        message.name_ = value;
    }

    public final o0000OO getVersion() {
        o0000OO version = this.version_;
        return version == null ? o0000OO.getDefaultInstance() : version;
    }

    public static void setVersion(NamedVersion message, o0000OO value) {
        value.getClass();
        message.version_ = value;
        message.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NamedVersion();
            case NEW_BUILDER:
                return new NamedVersionBuilder(getInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{"bitField0_", "name_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NamedVersion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
