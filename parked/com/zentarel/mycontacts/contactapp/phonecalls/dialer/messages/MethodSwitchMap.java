/*
 * Lookup table that turns each GeneratedMessageLite.MethodToInvoke constant into a case number
 * from 1 to 7, indexed by the constant's ordinal, so a switch over MethodToInvoke can branch on a
 * plain int. The array is created and filled once, in the static initializer, when the class is
 * first loaded. Reading it is one index by ordinal, with no search.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.messages;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MethodSwitchMap {
    /**
     * The length equals MethodToInvoke.values().length, so every ordinal is a valid index; a
     * constant not assigned below keeps the default 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke = new int[MethodToInvoke.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the remaining slots are still filled.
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
            // For example, table[SET_MEMOIZED_IS_INITIALIZED.ordinal()] reads 7 whatever that
            // ordinal is, so the case numbers do not depend on the order in which the enum
            // declares its constants.
            $SwitchMap$com$contacts$mycontacts$contactapp$phonecalls$dialer$protobuf$GeneratedMessageLite$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
