/*
 * Acts as a client-side proxy for a remote query manager: each RemoteQueryManager call is sent
 * through the RemoteRef given to the constructor. A static initializer first resolves one
 * reflective Method per operation, caching the interface and String Class objects in static
 * fields. Each method wraps its String arguments in an Object array, or passes null, and calls
 * ref.invoke with the matching descriptor and a fixed long. It then casts the result, passes
 * declared exceptions through and wraps any other checked exception in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.rmi.remote.RemoteQuery;
import org.apache.jackrabbit.rmi.remote.RemoteQueryManager;

// Stub extends RemoteStub, implements all the methods on the remote object

public final class ServerQueryManager_Stub
    extends RemoteStub
    implements RemoteQueryManager, Remote
{

    /** Serial version UID */
    private static final long serialVersionUID = 2;

    // Method descriptors
    private static java.lang.reflect.Method $method_createQuery_0;
    /**
     * Filled in the static block below, together with the other two descriptors; the stub methods
     * use them only after class initialization has finished.
     */
    private static java.lang.reflect.Method $method_getQuery_1;
    private static java.lang.reflect.Method $method_getSupportedQueryLanguages_2;

    // Classes used for the method lookups, loaded on first use
    static Class remoteQueryManagerClass,
                 stringClass;

    // Stub descriptors
    static {
        try {
            // createQuery takes two Strings; the first ternary loads java.lang.String into
            // stringClass and the second finds it already cached, so the Class is looked up once.
            $method_createQuery_0 = (remoteQueryManagerClass!=null ? remoteQueryManagerClass : (remoteQueryManagerClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteQueryManager"))).getMethod("createQuery", new Class[] {stringClass!=null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass!=null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getQuery_1 = (remoteQueryManagerClass!=null ? remoteQueryManagerClass : (remoteQueryManagerClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteQueryManager"))).getMethod("getQuery", new Class[] {stringClass!=null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getSupportedQueryLanguages_2 = (remoteQueryManagerClass!=null ? remoteQueryManagerClass : (remoteQueryManagerClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteQueryManager"))).getMethod("getSupportedQueryLanguages", new Class[] {});
        } catch (NoSuchMethodException e) {
            // A signature mismatch in any of the three lookups makes class initialization fail, so
            // no method of this stub can run.
            throw new NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    // Constructors
    public ServerQueryManager_Stub(RemoteRef ref) {
        // The RemoteRef stored by RemoteStub is the ref field every method below calls invoke on.
        super(ref);
    }

    static Class loadClass(String className) {
        try {
            // Loads a class by name for the static block; a missing class is turned into
            // NoClassDefFoundError.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Methods
    public RemoteQuery createQuery(String statement, String language) throws RemoteException, RepositoryException {
        try {
            // The statement and language go into the argument array in the order of the interface
            // parameters; swapping them would send the language as the statement.
            return (RemoteQuery) ref.invoke(this, $method_createQuery_0, new Object[] {
                statement,
                language}, -7087197676582211678L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RemoteQuery getQuery(String absPath) throws RemoteException, RepositoryException {
        try {
            // The path is passed as the only argument, and the result is cast to RemoteQuery.
            return (RemoteQuery) ref.invoke(this, $method_getQuery_1, new Object[] {
                absPath}, -8404167208545934193L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String[] getSupportedQueryLanguages() throws RemoteException, RepositoryException {
        try {
            // No arguments are needed, so null is passed and the result is cast to a String array.
            return (String[]) ref.invoke(this, $method_getSupportedQueryLanguages_2, null, -8272106408822501334L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


}
