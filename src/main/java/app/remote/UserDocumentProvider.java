package app.remote;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import f.h.n4;

import j.o.c.k_2;
import kotlin.Lazy;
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
  /**
   * Built once by the initializer below. Every getDocument call after the first returns the same
   * document.
   */
  public final Lazy lazyDocument;

  public UserDocumentProvider(String rootCollection, String applicationId) {
    k_2.e(rootCollection, "rootCollection");
    k_2.e(applicationId, "applicationId");

    this.rootCollection = rootCollection;
    this.applicationId = applicationId;

    // Resolves the document reference on first access.
    final class DocumentInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        k_2.b(firestore, "FirebaseFirestore.getInstance()");
        String collectionPath = UserDocumentProvider.this.rootCollection;
        f.e.b.c.a.u(collectionPath, "Provided collection path must not be null.");
        String documentPath = UserDocumentProvider.this.applicationId;
        f.e.b.c.a.u(documentPath, "Provided document path must not be null.");
        DocumentReference document = firestore.collection(collectionPath).document(documentPath);
        k_2.d(document,
            "Firebase.firestore\n            .collection(rootCollection)\n            .document(applicationId)");
        return document;
      }

      public DocumentInitializer() {
        super(0);
      }
    }
    this.lazyDocument = n4.v0(new DocumentInitializer());
  }

  /**
   * The first call may throw IllegalArgumentException if rootCollection or applicationId has the
   * wrong segment count.
   */
  public DocumentReference getDocument() {
    return (DocumentReference) lazyDocument.getValue();
  }
}
