/*
 * Client-side RMI proxy for a remote node type manager: each interface method forwards its call
 * through the inherited RemoteRef to the server object and casts the result to the declared return
 * type. A static initializer looks up the four Method objects once by reflection on the
 * RemoteNodeTypeManager interface. The loaded Class objects are cached in static fields, so each
 * class name is loaded at most once. Runtime, remote and repository exceptions are passed on
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.rmi.remote.RemoteIterator;
import org.apache.jackrabbit.rmi.remote.RemoteNodeType;
import org.apache.jackrabbit.rmi.remote.RemoteNodeTypeManager;

public final class ServerNodeTypeManager_Stub extends RemoteStub implements RemoteNodeTypeManager, Remote {
    private static final long serialVersionUID = 2L;
    /**
     * Reflective handles for the interface methods, filled once by the static initializer and
     * handed to RemoteRef.invoke on every call.
     */
    private static Method $method_getAllNodeTypes_0;
    private static Method $method_getMixinNodeTypes_1;
    private static Method $method_getNodeType_2;
    private static Method $method_getPrimaryNodeTypes_3;
    /**
     * Class caches filled lazily: the conditional expressions in the static block load a class
     * only while its field is still null.
     */
    static Class stringClass;
    static Class remoteNodeTypeManagerClass;

    static {
        try {
            // All four lookups run when the class initializes; if any method is missing from the
            // interface, the class cannot be initialized and the stub cannot be used.
            $method_getAllNodeTypes_0 = (remoteNodeTypeManagerClass != null ? remoteNodeTypeManagerClass : (remoteNodeTypeManagerClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNodeTypeManager"))).getMethod("getAllNodeTypes", new Class[0]);
            $method_getMixinNodeTypes_1 = (remoteNodeTypeManagerClass != null ? remoteNodeTypeManagerClass : (remoteNodeTypeManagerClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNodeTypeManager"))).getMethod("getMixinNodeTypes", new Class[0]);
            // getNodeType is looked up by its single String parameter, so this parameter list must
            // match the interface signature exactly.
            $method_getNodeType_2 = (remoteNodeTypeManagerClass != null ? remoteNodeTypeManagerClass : (remoteNodeTypeManagerClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNodeTypeManager"))).getMethod("getNodeType", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getPrimaryNodeTypes_3 = (remoteNodeTypeManagerClass != null ? remoteNodeTypeManagerClass : (remoteNodeTypeManagerClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteNodeTypeManager"))).getMethod("getPrimaryNodeTypes", new Class[0]);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Every call goes through the RemoteRef given here; the stub keeps no other per-instance
     * state.
     */
    public ServerNodeTypeManager_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so it can escape the static
     * initializer, which cannot throw checked exceptions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public RemoteIterator getAllNodeTypes() throws RemoteException, RepositoryException {
        try {
            // No arguments are sent, so null is passed as the argument array; the long is this
            // operation's fixed key for RemoteRef.invoke.
            return (RemoteIterator) ref.invoke(this, $method_getAllNodeTypes_0, null, -3374747868890360925L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            // Checked exceptions other than those declared by the interface cannot be rethrown as
            // they are, so they are wrapped; the earlier catches let the declared ones through
            // unchanged.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RemoteIterator getMixinNodeTypes() throws RemoteException, RepositoryException {
        try {
            return (RemoteIterator) ref.invoke(this, $method_getMixinNodeTypes_1, null, 6644595435016361614L);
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

    public RemoteNodeType getNodeType(String name) throws RemoteException, RepositoryException {
        try {
            // The name is sent as the only element of the argument array, and the reply is cast to
            // RemoteNodeType.
            return (RemoteNodeType) ref.invoke(this, $method_getNodeType_2, new Object[]{name}, 8988013532699169249L);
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

    public RemoteIterator getPrimaryNodeTypes() throws RemoteException, RepositoryException {
        try {
            // Same forwarding as the other calls that take no arguments, but with this operation's
            // own key.
            return (RemoteIterator) ref.invoke(this, $method_getPrimaryNodeTypes_3, null, 6872737958156638564L);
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
