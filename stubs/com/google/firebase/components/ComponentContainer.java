// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (firebase-components is not served):
// only the members the app calls.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
