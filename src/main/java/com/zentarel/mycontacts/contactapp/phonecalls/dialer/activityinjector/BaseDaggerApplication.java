/*
 * Creates the Hilt singleton component on demand through an ApplicationComponentManager and
 * injects the concrete application with it before the inherited onCreate runs. The manager's
 * supplier builds the component from a SingletonComponentBuilder given an ApplicationContextModule
 * around this application, and generatedComponent hands back whatever the manager returns.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base application that holds the application component and injects the application
 * on the first call to onCreate.
 */
public abstract class BaseDaggerApplication extends AdApplication implements GeneratedComponentManagerHolder {


  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      SingletonComponentBuilder builder = new SingletonComponentBuilder();
      // The context module wraps this application, so the component's Context and Application
      // bindings resolve to this instance.
      builder.setApplicationContextModule(new ApplicationContextModule(BaseDaggerApplication.this));
      return builder.build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // inject only on first call
    if (!injected) {
      injected = true;
      ApplicationComponent applicationComponent = (ApplicationComponent) componentManager.generatedComponent();
      // The cast requires the concrete subclass to be MyApplication; any other subclass fails here
      // with ClassCastException.
      MyApplication applicationInject = (MyApplication) this;
      ((SingletonComponentImpl) applicationComponent).injectApplication(applicationInject);
    }

    // Runs after injection, so the superclass's onCreate already sees the injected fields.
    super.onCreate();
  }

}
