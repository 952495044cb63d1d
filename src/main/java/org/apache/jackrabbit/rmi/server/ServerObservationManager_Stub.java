/*
 * Client-side RMI proxy for a remote observation manager: adding a listener, removing one and
 * polling for the next events are each forwarded through the inherited RemoteRef to the server
 * object. The static initializer resolves the three Method objects by reflection once. It loads
 * the String and String[] classes lazily into shared Class fields. Primitive arguments are boxed
 * before sending, because RemoteRef.invoke takes an Object array.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.rmi.remote.RemoteEventCollection;
import org.apache.jackrabbit.rmi.remote.RemoteObservationManager;

public final class ServerObservationManager_Stub extends RemoteStub implements RemoteObservationManager, Remote {
    private static final long serialVersionUID = 2L;
    private static Method $method_addEventListener_0;
    private static Method $method_getNextEvent_1;
    private static Method $method_removeEventListener_2;
    static Class stringClass;
    static Class remoteObservationManagerClass;
    /**
     * Class for String[], loaded by its binary array name; it appears twice in the
     * addEventListener signature.
     */
    static Class stringArrayClass;

    static {
        try {
            // Parameter types must follow the interface's order: listener id, event types, path,
            // deep flag, two string arrays, then the no-local flag.
            $method_addEventListener_0 = (remoteObservationManagerClass != null ? remoteObservationManagerClass : (remoteObservationManagerClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteObservationManager"))).getMethod("addEventListener", new Class[]{Long.TYPE, Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Boolean.TYPE, stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")), Boolean.TYPE});
            $method_getNextEvent_1 = (remoteObservationManagerClass != null ? remoteObservationManagerClass : (remoteObservationManagerClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteObservationManager"))).getMethod("getNextEvent", new Class[]{Long.TYPE});
            $method_removeEventListener_2 = (remoteObservationManagerClass != null ? remoteObservationManagerClass : (remoteObservationManagerClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteObservationManager"))).getMethod("removeEventListener", new Class[]{Long.TYPE});
        } catch (NoSuchMethodException e) {
            // A missing interface method makes class initialization fail with an Error.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    public ServerObservationManager_Stub(RemoteRef ref) {
        super(ref);
    }

    public void addEventListener(long listenerId, int eventTypes, String absPath, boolean isDeep, String[] uuids, String[] nodeTypeNames, boolean noLocal) throws RemoteException, RepositoryException {
        try {
            // The argument array holds objects, so the primitives are boxed here; the booleans use
            // the shared Boolean constants rather than new instances.
            ref.invoke(this, $method_addEventListener_0, new Object[]{new Long(listenerId), new Integer(eventTypes), absPath, isDeep ? Boolean.TRUE : Boolean.FALSE, uuids, nodeTypeNames, noLocal ? Boolean.TRUE : Boolean.FALSE}, -8723480476582896186L);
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

    /**
     * Wraps a failed class lookup in NoClassDefFoundError so the static initializer can propagate
     * it without a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This method declares no RepositoryException, so unlike the others it has no catch for it;
     * any checked exception besides RemoteException is wrapped in UnexpectedException.
     */
    public RemoteEventCollection getNextEvent(long timeout) throws RemoteException {
        try {
            // The timeout is boxed as a Long, and the reply is cast to RemoteEventCollection.
            return (RemoteEventCollection) ref.invoke(this, $method_getNextEvent_1, new Object[]{new Long(timeout)}, -4260753007202511801L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeEventListener(long listenerId) throws RemoteException, RepositoryException {
        try {
            // Only the listener id is sent, boxed as a Long; nothing is returned.
            ref.invoke(this, $method_removeEventListener_2, new Object[]{new Long(listenerId)}, 4701408302697662858L);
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
