/*
 * Acts as a client-side proxy for a remote repository property, turning each RemoteProperty and
 * RemoteItem call into a call through the RemoteRef it was built with. A static initializer looks
 * up one reflective Method per remote operation, and the Class objects it needs are cached in
 * static fields. Each method packs its arguments into an Object array, or passes null when there
 * are none, and calls ref.invoke with the matching Method and a fixed long. It then casts or
 * unboxes the result, passes declared exceptions through unchanged and wraps any other checked
 * exception in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.jcr.RepositoryException;
import javax.jcr.Value;

import org.apache.jackrabbit.rmi.remote.RemoteItem;
import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteProperty;
import org.apache.jackrabbit.rmi.remote.RemotePropertyDefinition;

// Stub extends RemoteStub, implements all the methods on the remote object
public final class ServerProperty_Stub
    extends RemoteStub
    implements RemoteProperty, RemoteItem, Remote
{

    /** Serial version UID */
    private static final long serialVersionUID = 2;

    // Method descriptors
    private static java.lang.reflect.Method $method_getAncestor_0;
    /**
     * One descriptor per remote operation, filled once in the static block below; each stub method
     * must pass its own descriptor to ref.invoke, so swapping two of them would run the wrong
     * remote method.
     */
    private static java.lang.reflect.Method $method_getDefinition_1;
    private static java.lang.reflect.Method $method_getDepth_2;
    private static java.lang.reflect.Method $method_getLength_3;
    private static java.lang.reflect.Method $method_getLengths_4;
    private static java.lang.reflect.Method $method_getName_5;
    private static java.lang.reflect.Method $method_getParent_6;
    private static java.lang.reflect.Method $method_getPath_7;
    private static java.lang.reflect.Method $method_getType_8;
    private static java.lang.reflect.Method $method_getValue_9;
    private static java.lang.reflect.Method $method_getValues_10;
    private static java.lang.reflect.Method $method_isModified_11;
    private static java.lang.reflect.Method $method_isNew_12;
    private static java.lang.reflect.Method $method_refresh_13;
    private static java.lang.reflect.Method $method_remove_14;
    private static java.lang.reflect.Method $method_save_15;
    /**
     * setValue is overloaded, so there are two descriptors, one for a single Value and one for a
     * Value array; getMethod tells them apart only by the parameter Class passed to it.
     */
    private static java.lang.reflect.Method $method_setValue_16;
    private static java.lang.reflect.Method $method_setValue_17;

    // Classes used for the method lookups, loaded on first use
    static Class remoteItemClass,
                 remotePropertyClass,
                 valueClass,
                 valueArrayClass;

    // Stub descriptors
    static {
        // Runs once when the class initializes, before any stub method can run, so every
        // descriptor field is set by the time a call uses it.
        try {
            // The ternary loads RemoteItem only the first time remoteItemClass is null and reuses
            // the cached Class afterwards; int.class is needed because getMethod matches the
            // primitive int parameter exactly, not Integer.
            $method_getAncestor_0 = (remoteItemClass!=null ? remoteItemClass : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getAncestor", new Class[] {int.class});
            // getDefinition is looked up on RemoteProperty rather than RemoteItem, so the lookup
            // must name the interface that declares the method.
            $method_getDefinition_1 = (remotePropertyClass!=null ? remotePropertyClass : (remotePropertyClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteProperty"))).getMethod("getDefinition", new Class[] {});
            $method_getDepth_2 = (remoteItemClass!=null ? remoteItemClass : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getDepth", new Class[] {});
            $method_getLength_3 = (remotePropertyClass!=null ? remotePropertyClass : (remotePropertyClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteProperty"))).getMethod("getLength", new Class[] {});
            $method_getLengths_4 = (remotePropertyClass!=null ? remotePropertyClass : (remotePropertyClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteProperty"))).getMethod("getLengths", new Class[] {});
            $method_getName_5 = (remoteItemClass!=null ? remoteItemClass : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getName", new Class[] {});
            $method_getParent_6 = (remoteItemClass!=null ? remoteItemClass : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getParent", new Class[] {});
            $method_getPath_7 = (remoteItemClass!=null ? remoteItemClass : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("getPath", new Class[] {});
            $method_getType_8 = (remotePropertyClass!=null ? remotePropertyClass : (remotePropertyClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteProperty"))).getMethod("getType", new Class[] {});
            $method_getValue_9 = (remotePropertyClass!=null ? remotePropertyClass : (remotePropertyClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteProperty"))).getMethod("getValue", new Class[] {});
            $method_getValues_10 = (remotePropertyClass!=null ? remotePropertyClass : (remotePropertyClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteProperty"))).getMethod("getValues", new Class[] {});
            $method_isModified_11 = (remoteItemClass!=null ? remoteItemClass : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("isModified", new Class[] {});
            $method_isNew_12 = (remoteItemClass!=null ? remoteItemClass : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("isNew", new Class[] {});
            // refresh takes a primitive boolean, so boolean.class has to be given for getMethod to
            // find it.
            $method_refresh_13 = (remoteItemClass!=null ? remoteItemClass : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("refresh", new Class[] {boolean.class});
            $method_remove_14 = (remoteItemClass!=null ? remoteItemClass : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("remove", new Class[] {});
            $method_save_15 = (remoteItemClass!=null ? remoteItemClass : (remoteItemClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteItem"))).getMethod("save", new Class[] {});
            // The single-value setValue is found by passing the loaded Class for javax.jcr.Value
            // as its only parameter type.
            $method_setValue_16 = (remotePropertyClass!=null ? remotePropertyClass : (remotePropertyClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteProperty"))).getMethod("setValue", new Class[] {valueClass!=null ? valueClass : (valueClass = loadClass("javax.jcr.Value"))});
            // "[Ljavax.jcr.Value;" is the JVM binary name for Value[], which Class.forName needs
            // in order to load an array type, and it selects the array overload of setValue.
            $method_setValue_17 = (remotePropertyClass!=null ? remotePropertyClass : (remotePropertyClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteProperty"))).getMethod("setValue", new Class[] {valueArrayClass!=null ? valueArrayClass : (valueArrayClass = loadClass("[Ljavax.jcr.Value;"))});
        } catch (NoSuchMethodException e) {
            // If an interface no longer declares one of these signatures, class initialization
            // fails with this Error, and the stub cannot be used at all.
            throw new NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    // Constructors
    public ServerProperty_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in its protected ref field, and every method below sends
        // its call through it.
        super(ref);
    }

    /**
     * Shared by all lookups in the static block; it turns the checked ClassNotFoundException into
     * an Error because a static initializer cannot throw checked exceptions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the cause is kept; the original ClassNotFoundException is not
            // attached.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    // Methods
    public RemoteItem getAncestor(int depth) throws RemoteException, RepositoryException {
        // Catch order matters: RuntimeException, RemoteException and RepositoryException are
        // rethrown as they are, and only checked exceptions the interface does not declare reach
        // the last clause and get wrapped in UnexpectedException.
        try {
            // The int depth is boxed into an Integer because invoke takes arguments as an Object
            // array; the long literal is the value RemoteRef.invoke takes to identify the method
            // and stays paired with this descriptor.
            return (RemoteItem) ref.invoke(this, $method_getAncestor_0, new Object[] {
                new Integer(depth)}, -7224121949116627282L);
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

    public RemotePropertyDefinition getDefinition() throws RemoteException, RepositoryException {
        try {
            // A method with no arguments passes null instead of an empty array.
            return (RemotePropertyDefinition) ref.invoke(this, $method_getDefinition_1, null, -6242466558631326847L);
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

    public int getDepth() throws RemoteException, RepositoryException {
        try {
            // invoke returns Object, so the int result arrives boxed as an Integer and is unboxed
            // here.
            return ((Integer) ref.invoke(this, $method_getDepth_2, null, -9096299333418422741L)).intValue();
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

    public long getLength() throws RemoteException, RepositoryException {
        try {
            // The length comes back as a Long and is unwrapped to the primitive long return type.
            return ((Long) ref.invoke(this, $method_getLength_3, null, 3841936962694797629L)).longValue();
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

    public long[] getLengths() throws RemoteException, RepositoryException {
        try {
            // Primitive arrays are Objects themselves, so the long[] is cast directly with no
            // unboxing.
            return (long[]) ref.invoke(this, $method_getLengths_4, null, 7018880358243122946L);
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
            // The result is cast straight to String; the same cast pattern covers getPath below.
            return (String) ref.invoke(this, $method_getName_5, null, 6317137956467216454L);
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
            // The parent comes back as whatever object the invoke call returns, cast to
            // RemoteNode.
            return (RemoteNode) ref.invoke(this, $method_getParent_6, null, -3354259876721130252L);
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
            return (String) ref.invoke(this, $method_getPath_7, null, -5251162632552855607L);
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

    public int getType() throws RemoteException, RepositoryException {
        try {
            // Like getDepth, the Integer result is unboxed to the int return type.
            return ((Integer) ref.invoke(this, $method_getType_8, null, -7030183335631564859L)).intValue();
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

    public Value getValue() throws RemoteException, RepositoryException {
        try {
            return (Value) ref.invoke(this, $method_getValue_9, null, -4742892924158155421L);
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

    public Value[] getValues() throws RemoteException, RepositoryException {
        try {
            // Unlike setValue(Value[]), this passes no arguments and only casts the returned
            // object to Value[].
            return (Value[]) ref.invoke(this, $method_getValues_10, null, 3663695885257531213L);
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
     * Only RemoteException is declared here, so there is no RepositoryException clause; any
     * checked exception other than RemoteException is wrapped in UnexpectedException.
     */
    public boolean isModified() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isModified_11, null, 5708482053152154285L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same exception handling as isModified: a Boolean result is unboxed, and only runtime and
     * remote exceptions pass through unchanged.
     */
    public boolean isNew() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, $method_isNew_12, null, 6442781755907520873L)).booleanValue();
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
            // The boolean flag is boxed by picking one of the shared Boolean constants instead of
            // allocating a new Boolean.
            ref.invoke(this, $method_refresh_13, new Object[] {
                keepChanges ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 6145905710067060550L);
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
            // The return value of invoke is ignored because remove declares void; only exceptions
            // reach the caller.
            ref.invoke(this, $method_remove_14, null, -5013858639939630501L);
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
            // As with remove, only the exception behavior of the call matters to the caller.
            ref.invoke(this, $method_save_15, null, -4949911113651036540L);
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

    public void setValue(Value value) throws RemoteException, RepositoryException {
        try {
            // The Value is placed as the single argument, matching the descriptor built from
            // javax.jcr.Value.
            ref.invoke(this, $method_setValue_16, new Object[] {
                value}, 8775197089271737504L);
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

    public void setValue(Value[] values) throws RemoteException, RepositoryException {
        try {
            // The whole array is one element of the argument array, not spread into several
            // arguments, so it matches the one Value[] parameter of descriptor 17.
            ref.invoke(this, $method_setValue_17, new Object[] {
                values}, 7331217542303424806L);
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
