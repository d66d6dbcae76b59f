/*
 * Creates one object per call to create, with the kind number set at construction choosing the
 * branch and the supplied resolver giving every input. The held container is passed on in every
 * branch, either to resolve the executor or straight to a registrar.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.components;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.config.ConfigProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.di.ComponentContainer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.di.ComponentProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.di.DependencyResolver;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.options.ComponentOptions;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ComponentProvider {
    public final int kind;
    public final ComponentContainer container;

    public ComponentFactory(ComponentContainer container, int i) {
        this.kind = i;
        this.container = container;
    }

    @Override
    public final Object create(DependencyResolver resolver) {
        // Kind 0 builds a ComponentRegistry, 1 and 2 go to the performance and remote-config
        // registrars, and any other value, negatives included, reaches the messaging registrar.
        switch (kind) {
            case 0:
                // All inputs come from the resolver: the context, the config, the Worker set, an
                // options provider and an executor.
                return new ComponentRegistry((Context) resolver.get(Context.class), ((ConfigProvider) resolver.get(ConfigProvider.class)).getConfig(), resolver.setOf(ComponentContainer.get(Worker.class)), resolver.getProvider(ComponentOptions.class), (Executor) resolver.resolve(this.container));
            case 1:
                return FirebasePerfRegistrar.Wja3o2vx62(container, resolver);
            case 2:
                return RemoteConfigRegistrar.HISPj7KHQ7(container, resolver);
            default:
                return FirebaseMessagingRegistrar.HISPj7KHQ7(container, resolver);
        }
    }
}
