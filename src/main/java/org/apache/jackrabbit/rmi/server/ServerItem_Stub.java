/*
 * Client-side proxy for a remote repository item that forwards ten calls through ref.invoke to the
 * exported server object: navigation (ancestor, parent, depth, name, path), the two state queries,
 * and refresh, remove and save. The static initializer resolves one Method per call, using int and
 * boolean parameter types for getAncestor and refresh. Methods that declare RepositoryException
 * rethrow it unchanged, so repository errors raised on the server reach the caller with their own
 * type. Any other undeclared checked exception is wrapped in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.rmi.remote.RemoteItem;
import org.apache.jackrabbit.rmi.remote.RemoteNode;

/**
 * Stub for the RemoteItem  interface.
 *
 */
public final class ServerItem_Stub
    extends RemoteStub
    implements RemoteItem, Remote {

    /**
     * Explicitly specify version for compatibility.
     */
    private static final long serialVersionUID = 2;

    /**
     * Reflected methods.
     */
    private static Method getAncestorMethod;
    private static Method getDepthMethod;
    private static Method getNameMethod;
    private static Method getParentMethod;
    private static Method getPathMethod;
    private static Method isModifiedMethod;
    private static Method isNewMethod;
    private static Method refreshMethod;
    private static Method removeMethod;
    private static Method saveMethod;
    /**
     * Caches the interface Class so that classForName runs once, for the first of the ten lookups.
     */
    static Class remoteItemClass;

    static {
        try {
            getAncestorMethod = (remoteItemClass != null ?
            			remoteItemClass : (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getAncestor", new Class[] { int.class });
            getDepthMethod = (remoteItemClass != null ?
                	remoteItemClass : (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getDepth", new Class[0]);
            getNameMethod = (remoteItemClass != null ?
                	remoteItemClass : (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getName", new Class[0]);
            getParentMethod = (remoteItemClass != null ?
                	remoteItemClass : (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getParent", new Class[0]);
            getPathMethod = (remoteItemClass != null ?
                	remoteItemClass : (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getPath", new Class[0]);
            isModifiedMethod = (remoteItemClass != null ?
                	remoteItemClass : (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("isModified", new Class[0]);
            isNewMethod = (remoteItemClass != null ?
                	remoteItemClass : (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("isNew", new Class[0]);
            // refresh is looked up with a boolean parameter type, matching the boxed Boolean
            // argument that the refresh method sends.
            refreshMethod = (remoteItemClass != null ?
                	remoteItemClass : (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("refresh", new Class[] { boolean.class });
            removeMethod = (remoteItemClass != null ?
                	remoteItemClass : (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("remove", new Class[0]);
            saveMethod = (remoteItemClass != null ?
                	remoteItemClass : (remoteItemClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("save", new Class[0]);
        } catch (NoSuchMethodException e) {
            // Failing here aborts class initialization, so no call on the stub can run with a null
            // Method field.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Constructs a stub for the given remote reference.
     *
     * @param ref remote reference
     */
    public ServerItem_Stub(RemoteRef ref) {
        // The reference is stored by RemoteStub in its protected ref field, which every method
        // below uses.
        super(ref);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Lets the static initializer load the interface without handling a checked exception;
            // only the message is kept.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
    public RemoteItem getAncestor(int depth) throws RemoteException, RepositoryException {
        try {
            // invoke takes an Object array, so the int depth is boxed into an Integer; for
            // example, depth 2 is sent as Integer 2 and unboxed on the server side.
            return (RemoteItem) ref.invoke(this, getAncestorMethod, new Object[] { new Integer(depth) }, -7224121949116627282L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            // Without this branch a RepositoryException from the server would fall into the final
            // Exception branch and reach the caller as UnexpectedException.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getDepth() throws RemoteException, RepositoryException {
        try {
            // The depth arrives as an Integer and is unboxed; a null reply would throw
            // NullPointerException, which the RuntimeException branch rethrows.
            return ((Integer) ref.invoke(this, getDepthMethod, null, -9096299333418422741L)).intValue();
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

    public String getName() throws RemoteException, RepositoryException {
        try {
            // The hash value matches getName in ServerItemDefinition_Stub; both are no-argument
            // methods returning String.
            return (String) ref.invoke(this, getNameMethod, null, 6317137956467216454L);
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

    public RemoteNode getParent() throws RemoteException, RepositoryException {
        try {
            // The cast assumes the server returns a RemoteNode; any other type raises
            // ClassCastException, which is rethrown unchanged.
            return (RemoteNode) ref.invoke(this, getParentMethod, null, -3354259876721130252L);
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

    public String getPath() throws RemoteException, RepositoryException {
        try {
            return (String) ref.invoke(this, getPathMethod, null, -5251162632552855607L);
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
     * isModified declares only RemoteException, so a RepositoryException arriving here falls into
     * the final branch and is wrapped in UnexpectedException; isNew below behaves the same way.
     */
    public boolean isModified() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, isModifiedMethod, null, 5708482053152154285L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isNew() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, isNewMethod, null, 6442781755907520873L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void refresh(boolean keepChanges) throws RemoteException, RepositoryException {
        try {
            // Boolean.TRUE or Boolean.FALSE boxes keepChanges without allocating a new object; the
            // reply from invoke is ignored because refresh returns void.
            ref.invoke(this, refreshMethod, new Object[] { keepChanges ? Boolean.TRUE : Boolean.FALSE }, 6145905710067060550L);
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

    public void remove() throws RemoteException, RepositoryException {
        try {
            // The return value of invoke is discarded, so only the exceptions from the call report
            // back to the caller.
            ref.invoke(this, removeMethod, null, -5013858639939630501L);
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

    public void save() throws RemoteException, RepositoryException {
        try {
            // Like remove, success is signalled only by returning without an exception.
            ref.invoke(this, saveMethod, null, -4949911113651036540L);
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
