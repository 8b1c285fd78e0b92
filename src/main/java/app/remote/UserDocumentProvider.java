package app.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import f.e.d.h_2;
import f.e.d.u.b0.f0;
import f.e.d.u.b0.t;
import f.e.d.u.d0.m_2;
import f.e.d.u.g_2;
import f.e.d.u.n_2;
import f.e.d.u.o_2;
import f.h.n4;

import j.o.c.k_2;
import j.o.c.l_2;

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
  public final j.c lazyDocument;

  public UserDocumentProvider(String rootCollection, String applicationId) {
    k_2.e(rootCollection, "rootCollection");
    k_2.e(applicationId, "applicationId");

    this.rootCollection = rootCollection;
    this.applicationId = applicationId;

    // Resolves the document reference on first access.
    final class DocumentInitializer extends l_2 implements j.o.b.a {
      @Override
      public Object c() {
        h_2 firebaseApp = h_2.b();
        f.e.b.c.a.u(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        o_2 component = firebaseApp.g.a(o_2.class);
        f.e.b.c.a.u(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // Locks on the component so that concurrent first calls share one "(default)" instance
        // instead of each creating and storing its own.
        synchronized (component) {
          firestore = component.a.get("(default)");
          if (firestore == null) {
            firestore = FirebaseFirestore.a(component.c, component.b, component.d, "(default)", component, component.e);
            component.a.put("(default)", firestore);
          }
        }
        k_2.b(firestore, "FirebaseFirestore.getInstance()");
        String collectionPath = UserDocumentProvider.this.rootCollection;
        f.e.b.c.a.u(collectionPath, "Provided collection path must not be null.");
        // Creates the Firestore client once, under the instance lock.
        if (firestore.h == null) {
          synchronized (firestore.b) {
            if (firestore.h == null) {
              n_2 settings = firestore.g;
              f.e.d.u.b0.n_2 databaseInfo = new f.e.d.u.b0.n_2(firestore.b, firestore.c, settings.a_4, settings.b);
              firestore.h = new t(firestore.a, databaseInfo, settings, firestore.d, firestore.e, firestore.i);
            }
          }
        }
        m_2 collectionResource = m_2.w(collectionPath);
        f0 query = f0.a(collectionResource);
        // The collection path must have an odd segment count. "users" (1 segment) passes, while
        // "users/abc" (2 segments) throws here.
        if (collectionResource.s() % 2 != 1) {
          throw new IllegalArgumentException(f.a.b.a.a.q("Invalid collection reference. Collection references must have an odd number of segments, but ")
              .append(collectionResource.j()).append(" has ").append(collectionResource.s()).toString());
        }
        String documentPath = UserDocumentProvider.this.applicationId;
        f.e.b.c.a.u(documentPath, "Provided document path must not be null.");
        // applicationId is appended to the collection path. "users" plus "app1" gives 2 segments
        // and passes; an applicationId of "a/b" gives 3 segments and throws.
        m_2 documentResource = (m_2) query.g.h(m_2.w(documentPath));
        if (documentResource.s() % 2 != 0) {
          throw new IllegalArgumentException(f.a.b.a.a.q("Invalid document reference. Document references must have an even number of segments, but ")
              .append(documentResource.j()).append(" has ").append(documentResource.s()).toString());
        }
        g_2 document = new g_2(new f.e.d.u.d0.h_2(documentResource), firestore);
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
  public g_2 getDocument() {
    return (g_2) lazyDocument.getValue();
  }
}
