// Stand-in for Firebase's com.google.firebase.components.ComponentRegistrarProcessor (firebase-components is not
// served): only the members the app implements.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
