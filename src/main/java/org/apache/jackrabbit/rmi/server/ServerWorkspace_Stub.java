/*
 * Acts as the client-side RMI proxy for a remote workspace. Each RemoteWorkspace call is forwarded
 * through the RemoteRef supplied at construction to the exported server object. A static
 * initializer resolves one reflective Method per interface operation before any instance exists.
 * Every call then passes that Method, its arguments boxed into an Object array, and a per-method
 * long hash to ref.invoke. Results come back as Object and are cast to the declared return type.
 * Exceptions the interface declares are rethrown unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.rmi.remote.RemoteNamespaceRegistry;
import org.apache.jackrabbit.rmi.remote.RemoteNodeTypeManager;
import org.apache.jackrabbit.rmi.remote.RemoteObservationManager;
import org.apache.jackrabbit.rmi.remote.RemoteQueryManager;
import org.apache.jackrabbit.rmi.remote.RemoteWorkspace;

public final class ServerWorkspace_Stub extends RemoteStub implements RemoteWorkspace, Remote {
	/**
	 * Pins the serialization identity of the stub, which is itself Serializable as a RemoteStub;
	 * two sides whose stub classes carry different values cannot deserialize each other's stubs.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Each $method_ field holds the RemoteWorkspace method handed to ref.invoke; they are static
	 * and set once in the initializer, so every stub instance shares them.
	 */
	private static Method $method_clone_0;

	/**
	 * The two copy overloads need separate handles: this one matches copy(String, String), while
	 * $method_copy_2 matches the three-String form whose first argument names a source workspace.
	 */
	private static Method $method_copy_1;

	private static Method $method_copy_2;

	private static Method $method_getAccessibleWorkspaceNames_3;

	private static Method $method_getName_4;

	private static Method $method_getNamespaceRegistry_5;

	private static Method $method_getNodeTypeManager_6;

	private static Method $method_getObservationManager_7;

	private static Method $method_getQueryManager_8;

	/**
	 * Resolved with String, byte[] and int parameters, so the XML content travels as a whole byte
	 * array rather than a stream.
	 */
	private static Method $method_importXML_9;

	private static Method $method_move_10;

	/**
	 * Lazily filled class caches used by the static initializer: the first lookup stores the Class
	 * and later expressions reuse it, so RemoteWorkspace and String are loaded once despite
	 * appearing many times.
	 */
	static Class remoteWorkspaceClass;
	static Class stringClass;
	static Class byteArrayClass;

	// Resolves the remote interface methods invoked through this stub; classes are looked up once and cached.
	static {
		try {
			// Parameter types must match the interface exactly, with boolean.class rather than
			// Boolean.class, or getMethod throws NoSuchMethodException.
			ServerWorkspace_Stub.$method_clone_0 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"clone", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
							(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
							(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), boolean.class });
			ServerWorkspace_Stub.$method_copy_1 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"copy", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
							(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
			ServerWorkspace_Stub.$method_copy_2 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"copy", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
							(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
							(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
			ServerWorkspace_Stub.$method_getAccessibleWorkspaceNames_3 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"getAccessibleWorkspaceNames", new Class[] {});
			ServerWorkspace_Stub.$method_getName_4 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"getName", new Class[] {});
			ServerWorkspace_Stub.$method_getNamespaceRegistry_5 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"getNamespaceRegistry", new Class[] {});
			ServerWorkspace_Stub.$method_getNodeTypeManager_6 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"getNodeTypeManager", new Class[] {});
			ServerWorkspace_Stub.$method_getObservationManager_7 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"getObservationManager", new Class[] {});
			ServerWorkspace_Stub.$method_getQueryManager_8 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"getQueryManager", new Class[] {});
			// "[B" is the JVM binary name that Class.forName accepts for byte[].
			ServerWorkspace_Stub.$method_importXML_9 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"importXML", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
							(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))),
							int.class });
			ServerWorkspace_Stub.$method_move_10 = (remoteWorkspaceClass != null
					? remoteWorkspaceClass : (remoteWorkspaceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteWorkspace"))).getMethod(
					"move", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
							(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
		} catch (final NoSuchMethodException e) {
			// An Error thrown from a static initializer propagates unchanged and leaves the class
			// in an erroneous state, so later attempts to use it fail with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef carries the remote endpoint; RemoteStub keeps it in the protected ref field
	 * that every method below invokes through.
	 */
	public ServerWorkspace_Stub(final RemoteRef ref) {
		super(ref);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can escape the
	 * static initializer, whose catch handles only NoSuchMethodException.
	 */
	static Class loadClass(final String s) {
		try {
			return Class.forName(s);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void clone(final String srcWorkspace, final String srcAbsPath, final String destAbsPath, final boolean removeExisting) throws RemoteException, RepositoryException {
		try {
			// The boolean is boxed to a shared Boolean constant because invoke takes an Object
			// array; the long is the method hash that identifies this operation to the remote
			// side.
			ref.invoke(this, ServerWorkspace_Stub.$method_clone_0, new Object[] { srcWorkspace, srcAbsPath, destAbsPath, removeExisting ? Boolean.TRUE : Boolean.FALSE }, 9162074316021833431L);
		} catch (final RuntimeException e) {
			// RuntimeException is caught first so it passes through unchanged; without this clause
			// the final catch of Exception would wrap it.
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final RepositoryException e) {
			throw e;
		} catch (final Exception e) {
			// Any checked exception that this method does not declare is reported as
			// UnexpectedException, which is itself a RemoteException, so callers only ever see the
			// declared types.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void copy(final String srcAbsPath, final String destAbsPath) throws RemoteException, RepositoryException {
		try {
			// Same dispatch as clone but with two path arguments; its own Method and hash keep it
			// distinct from the three-argument copy overload.
			ref.invoke(this, ServerWorkspace_Stub.$method_copy_1, new Object[] { srcAbsPath, destAbsPath }, 2624336040400979856L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final RepositoryException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void copy(final String srcWorkspace, final String srcAbsPath, final String destAbsPath) throws RemoteException, RepositoryException {
		try {
			ref.invoke(this, ServerWorkspace_Stub.$method_copy_2, new Object[] { srcWorkspace, srcAbsPath, destAbsPath }, 4780004241268619102L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final RepositoryException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String[] getAccessibleWorkspaceNames() throws RemoteException, RepositoryException {
		try {
			// Calls with no arguments pass null instead of an empty array; the Object result is
			// cast to String[], and a ClassCastException from that cast passes through the
			// RuntimeException clause.
			return (String[]) ref.invoke(this, ServerWorkspace_Stub.$method_getAccessibleWorkspaceNames_3, null, 8413343287214880043L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final RepositoryException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getName declares only RemoteException, so a RepositoryException arriving from the remote
	 * side falls to the last clause and is wrapped in UnexpectedException.
	 */
	public String getName() throws RemoteException {
		try {
			return (String) ref.invoke(this, ServerWorkspace_Stub.$method_getName_4, null, 6317137956467216454L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public RemoteNamespaceRegistry getNamespaceRegistry() throws RemoteException, RepositoryException {
		try {
			// The returned remote manager object is only cast here, with no further wrapping or
			// checks.
			return (RemoteNamespaceRegistry) ref.invoke(this, ServerWorkspace_Stub.$method_getNamespaceRegistry_5, null, -3446948457207055805L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final RepositoryException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public RemoteNodeTypeManager getNodeTypeManager() throws RemoteException, RepositoryException {
		try {
			return (RemoteNodeTypeManager) ref.invoke(this, ServerWorkspace_Stub.$method_getNodeTypeManager_6, null, -5606659813197210187L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final RepositoryException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public RemoteObservationManager getObservationManager() throws RemoteException, RepositoryException {
		try {
			return (RemoteObservationManager) ref.invoke(this, ServerWorkspace_Stub.$method_getObservationManager_7, null, -735050069233400012L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final RepositoryException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public RemoteQueryManager getQueryManager() throws RemoteException, RepositoryException {
		try {
			return (RemoteQueryManager) ref.invoke(this, ServerWorkspace_Stub.$method_getQueryManager_8, null, -8037569229552643950L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final RepositoryException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void importXML(final String parentAbsPath, final byte[] xml, final int uuidBehaviour) throws IOException, RemoteException, RepositoryException {
		try {
			// uuidBehaviour is boxed to an Integer because the argument array holds only objects.
			ref.invoke(this, ServerWorkspace_Stub.$method_importXML_9, new Object[] { parentAbsPath, xml, new Integer(uuidBehaviour) }, -3334853046708425611L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final IOException e) {
			throw e;
		} catch (final RepositoryException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void move(final String srcAbsPath, final String destAbsPath) throws RemoteException, RepositoryException {
		try {
			// Has the same two-path shape as copy(String, String); only the Method and hash
			// differ, and those two values alone decide which server operation runs.
			ref.invoke(this, ServerWorkspace_Stub.$method_move_10, new Object[] { srcAbsPath, destAbsPath }, 8907157583254783224L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final RepositoryException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
