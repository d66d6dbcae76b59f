// Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore): set() records the
// document locally and returns a Task that has already succeeded.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore store;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore store, String collection, String id) {
        this.store = store;
        this.collection = collection;
        this.id = id;
    }

    public Task<Void> set(Object data) {
        synchronized (store.collections) {
            Map<String, Object> documents = store.collections.get(collection);
            if (documents == null) {
                documents = new HashMap<>();
                store.collections.put(collection, documents);
            }
            documents.put(id, data);
        }
        return Tasks.forResult(null);
    }

}
