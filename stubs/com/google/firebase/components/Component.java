// Stand-in for Firebase's com.google.firebase.components.Component (firebase-components is not served): only the
// members the app calls; withFactory keeps the name and takes the new factory.
package com.google.firebase.components;

public final class Component<T> {
    private final String name;
    private final ComponentFactory<T> factory;

    private Component(String name, ComponentFactory<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public Component<T> withFactory(ComponentFactory<T> factory) {
        return new Component<>(name, factory);
    }
}
