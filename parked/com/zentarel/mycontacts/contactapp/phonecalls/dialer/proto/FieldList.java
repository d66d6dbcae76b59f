package com.zentarel.mycontacts.contactapp.phonecalls.dialer.proto;

public final class FieldList extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite
    implements com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.MessageLiteOrBuilder {
  private static final FieldList DEFAULT_INSTANCE;
  public static final int FIELDS_FIELD_NUMBER = 2;
  private static volatile com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.Parser PARSER;
  private com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.ProtobufList fields_ =
      com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite.emptyProtobufList();

  @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(
      com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new FieldList();
      case NEW_BUILDER:
        return new FieldListBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects = {"fields_", Field2.class};
          return newMessageInfo(
              DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Lazily create the parser with double-checked locking
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (FieldList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    FieldList fieldList = new FieldList();
    DEFAULT_INSTANCE = fieldList;
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite.registerDefaultInstance(FieldList.class, fieldList);
  }

  public static FieldList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
