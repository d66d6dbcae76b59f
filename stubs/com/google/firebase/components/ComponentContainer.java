// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (firebase-components is not served):
// declares none of its members, since the app calls none through this type.
package com.google.firebase.components;

public interface ComponentContainer {
}
