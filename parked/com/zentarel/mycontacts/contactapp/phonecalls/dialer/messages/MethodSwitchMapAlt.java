/*
 * Separate table mapping MethodToInvoke ordinals to the case numbers 1 to 7, used so a switch over
 * that enum can compare ints. It is filled once by the static initializer when the class loads. It
 * shares no state with any other table, so code reading this one sees only the values set here.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.messages;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MethodSwitchMapAlt {
    /**
     * Sized by MethodToInvoke.values().length, so any ordinal indexes safely; slots never assigned
     * stay 0 and fall to a switch's default branch.
     */
    public static final int[] $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke = new int[MethodToInvoke.values().length];
        // Every assignment sits in its own try: if one constant is absent at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0, and the later assignments still run.
        try {
            $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            // Example: GET_DEFAULT_INSTANCE's slot holds 4 regardless of its ordinal, so a switch
            // sees 4 for that constant.
            $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
