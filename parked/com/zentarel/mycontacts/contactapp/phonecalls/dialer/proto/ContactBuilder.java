/*
 * Builder for a Contact message whose setters each call copyOnWrite before handing the value to a
 * static Contact setter that writes this.instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.proto;

public final class ContactBuilder extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite.Builder
    implements com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.MessageLiteOrBuilder {
  public final void setField(Field2 value) {
    // Must precede the write so a message already handed out stays unchanged.
    copyOnWrite();
    Contact.setField((Contact) this.instance, value);
  }

  public final void setFields(FieldValue value) {
    copyOnWrite();
    Contact.setFields((Contact) this.instance, value);
  }

  public ContactBuilder(com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
