/*
 * Client-side proxy for a remote event collection: each call is sent through the RemoteRef held by
 * RemoteStub to the exported server object, and the reply is returned to the caller. The static
 * initializer resolves both interface Method objects once, when the class loads, and both calls
 * depend on those fields being set. Runtime and remote exceptions pass through unchanged, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import org.apache.jackrabbit.rmi.remote.RemoteEventCollection;

/**
 * Stub for the RemoteEventCollection interface.
 *
 */
public final class ServerEventCollection_Stub
    extends RemoteStub
    implements RemoteEventCollection, Remote {

    /**
     * Explicitly specify version for compatibility.
     */
    private static final long serialVersionUID = 2;

    /**
     * Reflected methods.
     */
    private static Method getEventsMethod;
    private static Method getListenerIdMethod;
    /**
     * Holds the loaded interface Class so that classForName runs only for the first lookup; the
     * second ternary reuses the cached value.
     */
    static Class remoteEventCollectionClass;
    static {

        try {
            getEventsMethod = (remoteEventCollectionClass != null ?
            		remoteEventCollectionClass : (remoteEventCollectionClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteEventCollection"))).getMethod("getEvents", new Class[0]);
            getListenerIdMethod = (remoteEventCollectionClass != null ?
            		remoteEventCollectionClass : (remoteEventCollectionClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteEventCollection"))).getMethod("getListenerId", new Class[0]);
            
        } catch (NoSuchMethodException e) {
            // Throwing an Error here makes class initialization fail, so the stub cannot be used
            // at all rather than failing later at call time.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

	/**
     * Constructs a stub for the given remote reference.
     *
     * @param ref remote reference
     */
    public ServerEventCollection_Stub(RemoteRef ref) {
        super(ref);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an Error so the static initializer can
            // call this method; only the message is kept, not the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
	public RemoteEventCollection.RemoteEvent[] getEvents() throws RemoteException {

        try {
            // The null argument array matches the no-argument getEvents; the long is the method
            // hash that RemoteRef.invoke takes to identify the remote method.
            return (RemoteEventCollection.RemoteEvent[]) ref.invoke(this, getEventsMethod, null, 2715821793889934854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Only checked exceptions other than RemoteException reach this branch, because the
            // two branches above rethrow runtime and remote ones first.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public long getListenerId() throws RemoteException {

        try {
            // The result arrives boxed as a Long and is unboxed here; a null reply would throw
            // NullPointerException, which the RuntimeException branch rethrows.
            return ((Long) ref.invoke(this, getListenerIdMethod, null, 8968225958222294963L)).longValue();        	
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    	
    }
	
}
