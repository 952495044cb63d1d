/*
 * Client-side proxy for a remote item definition that forwards six no-argument queries to the
 * exported server object through ref.invoke. Each method passes its cached Method field, a null
 * argument array and a fixed hash, then casts or unboxes the reply. RuntimeException and
 * RemoteException are rethrown as is, while any other checked exception is wrapped in
 * UnexpectedException. The static initializer must succeed before any call, because every method
 * reads a Method field that it sets.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import org.apache.jackrabbit.rmi.remote.RemoteItemDefinition;
import org.apache.jackrabbit.rmi.remote.RemoteNodeType;

/**
 * Stub for the RemoteItemDefinition interface.
 *
 */
public final class ServerItemDefinition_Stub
    extends RemoteStub
    implements RemoteItemDefinition, Remote {

    /**
     * Explicitly specify version for compatibility.
     */
    private static final long serialVersionUID = 2;

    /**
     * Reflected methods.
     */
    private static Method getDeclaringNodeTypeMethod;
    private static Method getNameMethod;
    private static Method getOnParentVersionMethod;
    private static Method isAutoCreatedMethod;
    private static Method isMandatoryMethod;
    private static Method isProtectedMethod;
    /**
     * Caches the interface Class that the static initializer loads, so that each lookup after the
     * first skips classForName.
     */
    static Class remoteItemDefinitionClass;

    static {
        try {
            // The first lookup loads the interface through classForName and stores it, and all
            // five later lookups take the cached Class; each passes an empty parameter array to
            // match the no-argument methods.
            getDeclaringNodeTypeMethod = (remoteItemDefinitionClass != null ?
            			remoteItemDefinitionClass : (remoteItemDefinitionClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItemDefinition"))).getMethod("getDeclaringNodeType", new Class[0]);
            getNameMethod = (remoteItemDefinitionClass != null ?
                	remoteItemDefinitionClass : (remoteItemDefinitionClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItemDefinition"))).getMethod("getName", new Class[0]);
            getOnParentVersionMethod = (remoteItemDefinitionClass != null ?
                	remoteItemDefinitionClass : (remoteItemDefinitionClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItemDefinition"))).getMethod("getOnParentVersion", new Class[0]);
            isAutoCreatedMethod = (remoteItemDefinitionClass != null ?
                	remoteItemDefinitionClass : (remoteItemDefinitionClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItemDefinition"))).getMethod("isAutoCreated", new Class[0]);
            isMandatoryMethod = (remoteItemDefinitionClass != null ?
                	remoteItemDefinitionClass : (remoteItemDefinitionClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItemDefinition"))).getMethod("isMandatory", new Class[0]);
            isProtectedMethod = (remoteItemDefinitionClass != null ?
                	remoteItemDefinitionClass : (remoteItemDefinitionClass = classForName("org.apache.jackrabbit.rmi.remote.RemoteItemDefinition"))).getMethod("isProtected", new Class[0]);
        } catch (NoSuchMethodException e) {
            // A missing interface method makes class initialization fail, so the stub is unusable
            // from the start rather than failing on a single call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Constructs a stub for the given remote reference.
     *
     * @param ref remote reference
     */
    public ServerItemDefinition_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in its protected ref field, and every forwarding method
        // below calls invoke on it.
        super(ref);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converts the checked exception into an Error so the static initializer can use this
            // helper; the original cause is dropped and only its message survives.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
    public RemoteNodeType getDeclaringNodeType() throws RemoteException {
        try {
            // The cast relies on the server returning a RemoteNodeType; any other type throws
            // ClassCastException, which the RuntimeException branch passes through unchanged.
            return (RemoteNodeType) ref.invoke(this, getDeclaringNodeTypeMethod, null, 4351755805397151244L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // RuntimeException is caught first because this final Exception branch would otherwise
            // wrap it as an undeclared checked exception.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getName() throws RemoteException {
        try {
            return (String) ref.invoke(this, getNameMethod, null, 6317137956467216454L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getOnParentVersion() throws RemoteException {
        try {
            // The int result comes back boxed as an Integer and is unboxed here; the three
            // is-methods below unbox Boolean replies in the same way.
            return ((Integer) ref.invoke(this, getOnParentVersionMethod, null, 7971088843794292609L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isAutoCreated() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, isAutoCreatedMethod, null, 4616984507274228654L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isMandatory() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, isMandatoryMethod, null, 1189747958192054032L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isProtected() throws RemoteException {
        try {
            // Same pattern as isAutoCreated and isMandatory; only the Method field and the hash
            // differ, so any change to a signature has to be matched in the static initializer and
            // in this call.
            return ((Boolean) ref.invoke(this, isProtectedMethod, null, 1135224607459008710L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
	
}
