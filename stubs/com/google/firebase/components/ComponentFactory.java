// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (firebase-components is not served).
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
