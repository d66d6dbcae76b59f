// Stand-in for Firebase Remote Config (the real com.google.firebase:firebase-config needs the app's Firebase project
// settings, which the project does not have): no server. The values the project's console would serve are empty
// unless a test's own call sets them (setServerValuesForTest); fetchAndActivate activates them, and completes with
// false when there are none; the getters give the activated value or the library's static default. Only the
// members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> served = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Only a test's own call: the values a console would serve to the next fetch. */
    public void setServerValuesForTest(Map<String, String> values) {
        served.clear();
        served.putAll(values);
    }

    /** Activates what is served; false when nothing is. */
    public Task<Boolean> fetchAndActivate() {
        activated.putAll(served);
        return Tasks.forResult(!served.isEmpty());
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
