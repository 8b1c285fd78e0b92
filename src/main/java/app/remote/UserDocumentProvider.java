/*
 * Builds a Firestore document reference from a root collection name and an application document
 * name, deferring the lookup until the reference is first requested. Construction only checks and
 * stores the two strings. The first getDocument call runs the initializer, which fetches the
 * default Firestore instance and resolves the collection, then the document inside it. Later calls
 * return that same reference.
 */
package app.remote;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Defines parameters and provides reference to application entry document.
 * @param rootCollection name of the root collection.
 * @param applicationId name of the application entry document.
 */
public final class UserDocumentProvider {

  public final String rootCollection;
  public final String applicationId;
  public final Lazy lazyDocument;

  public UserDocumentProvider(String rootCollection, String applicationId) {
    Intrinsics.checkNotNullParameter(rootCollection, "rootCollection");
    Intrinsics.checkNotNullParameter(applicationId, "applicationId");

    this.rootCollection = rootCollection;
    this.applicationId = applicationId;

    // Resolves the document reference on first access.
    final class DocumentInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(firestore, "FirebaseFirestore.getInstance()");
        String collectionPath = UserDocumentProvider.this.rootCollection;
        Preconditions.checkNotNull(collectionPath, "Provided collection path must not be null.");
        String documentPath = UserDocumentProvider.this.applicationId;
        Preconditions.checkNotNull(documentPath, "Provided document path must not be null.");
        // Example: rootCollection "users" and applicationId "app1" give the document path
        // users/app1.
        DocumentReference document = firestore.collection(collectionPath).document(documentPath);
        Intrinsics.checkNotNullExpressionValue(document,
            "Firebase.firestore\n            .collection(rootCollection)\n            .document(applicationId)");
        return document;
      }

      public DocumentInitializer() {
        super(0);
      }
    }
    // Kotlin lazy with no mode given is synchronized, so concurrent first calls run the
    // initializer at most once; if it throws, the next access tries again.
    this.lazyDocument = LazyKt.lazy(new DocumentInitializer());
  }

  public DocumentReference getDocument() {
    return (DocumentReference) lazyDocument.getValue();
  }
}
