/*
 * Flow collector that applies one of three kinds of emission to the keypad fragment's UI, chosen
 * by the mode passed at construction. Mode 0 treats each non-null value as a cue to rerun the
 * contact search for the digits in the number field. Mode 1 shows a non-null String as a short
 * toast and then calls clearError on the speed-dial view model. Any other mode renders
 * SearchResult states into the contacts adapter and the visibility of rvContacts. The view binding
 * and adapter are fetched from the fragment on each emission, and each use is skipped when they
 * are null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.FragmentKeypadBinding;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class KeypadStateCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0, 1, or anything else for search results.
     */
    public final int mode;
    public final KeypadFragment fragment;

    public KeypadStateCollector(KeypadFragment keypadFragment, int mode) {
        this.mode = mode;
        this.fragment = keypadFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // A refresh signal: re-run the search for the typed number
                if (obj != null) {
                    KeypadFragment keypadFragment = this.fragment;
                    FragmentKeypadBinding dialerBinding = KeypadFragment.getDialerBinding(keypadFragment);
                    if (dialerBinding != null) {
                        EditText numberInput = dialerBinding.cvDialPad.editNumber;
                        CharSequence text = numberInput.getText();
                        // An empty field starts no search, so clearing the digits leaves the
                        // current results as they are.
                        if (text.length() > 0) {
                            KeypadFragment.updateSearchResults(keypadFragment, numberInput.getText().toString());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1: {
                String str = (String) obj;
                if (str != null) {
                    KeypadFragment keypadFragment = this.fragment;
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(keypadFragment.requireContext(), str, 0).show();
                    keypadFragment.getSpeedViewModel().clearError();
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchResult searchResult = (SearchResult) obj;
                // LoadingResult changes nothing, so the previous list stays on screen until a
                // final state arrives.
                if (!(searchResult instanceof LoadingResult)) {
                    if (searchResult instanceof ContactsSuccess) {
                        // Page 0 replaces the adapter's list and later pages append to it. For
                        // example, page 0 with 20 contacts followed by page 1 with 20 leaves 40
                        // rows.
                        if (((ContactsSuccess) searchResult).getCurrentPage() == 0) {
                            KeypadAdapter keypadAdapter = KeypadFragment.getKeypadAdapter(this.fragment);
                            if (keypadAdapter != null) {
                                keypadAdapter.setContacts(CollectionsKt.toCollection(((ContactsSuccess) searchResult).getContacts(), new ArrayList()));
                            }
                        } else {
                            KeypadAdapter keypadAdapter2 = KeypadFragment.getKeypadAdapter(this.fragment);
                            if (keypadAdapter2 != null) {
                                keypadAdapter2.addContacts(CollectionsKt.toCollection(((ContactsSuccess) searchResult).getContacts(), new ArrayList()));
                            }
                        }
                        FragmentKeypadBinding dialerBinding = KeypadFragment.getDialerBinding(this.fragment);
                        Boolean valueOf = null;
                        if (dialerBinding != null) {
                            CharSequence text = dialerBinding.cvDialPad.editNumber.getText();
                            if (text != null) {
                                // valueOf stays null when the binding or text is missing, and the
                                // check below treats that like an empty field.
                                valueOf = Boolean.valueOf(text.length() > 0);
                            }
                        }
                        if (Intrinsics.areEqual(valueOf, Boolean.valueOf(true))) {
                            FragmentKeypadBinding dialerBinding2 = KeypadFragment.getDialerBinding(this.fragment);
                            if (dialerBinding2 != null) {
                                // The list is visible (0) only when digits are typed and this page
                                // has contacts; otherwise it is GONE (8). For example, with input
                                // "12" an empty later page hides the list even though earlier
                                // pages added rows.
                                dialerBinding2.rvContacts.setVisibility(((ContactsSuccess) searchResult).getContacts().isEmpty() ? 8 : 0);
                            }
                        } else {
                            FragmentKeypadBinding dialerBinding3 = KeypadFragment.getDialerBinding(this.fragment);
                            if (dialerBinding3 != null) {
                                dialerBinding3.rvContacts.setVisibility(8);
                            }
                        }
                    } else if (searchResult instanceof EmptyResult) {
                        KeypadAdapter keypadAdapter3 = KeypadFragment.getKeypadAdapter(this.fragment);
                        if (keypadAdapter3 != null) {
                            keypadAdapter3.setContacts(new ArrayList<>());
                        }
                        FragmentKeypadBinding dialerBinding4 = KeypadFragment.getDialerBinding(this.fragment);
                        if (dialerBinding4 != null) {
                            dialerBinding4.rvContacts.setVisibility(8);
                        }
                        FragmentKeypadBinding dialerBinding5 = KeypadFragment.getDialerBinding(this.fragment);
                        Editable text = dialerBinding5 != null ? dialerBinding5.cvDialPad.editNumber.getText() : null;
                        if (text != null) {
                            text.length();
                        }
                    } else if (searchResult instanceof ErrorResult) {
                        KeypadAdapter keypadAdapter4 = KeypadFragment.getKeypadAdapter(this.fragment);
                        if (keypadAdapter4 != null) {
                            keypadAdapter4.setContacts(new ArrayList<>());
                        }
                        FragmentKeypadBinding dialerBinding6 = KeypadFragment.getDialerBinding(this.fragment);
                        if (dialerBinding6 != null) {
                            dialerBinding6.rvContacts.setVisibility(8);
                        }
                        // The message is shown only after the list has been emptied and hidden.
                        Toast.makeText(this.fragment.requireContext(), ((ErrorResult) searchResult).getMessage(), 0).show();
                    } else {
                        // Any SearchResult subclass not handled above fails here, so a new state
                        // type needs its own branch.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
