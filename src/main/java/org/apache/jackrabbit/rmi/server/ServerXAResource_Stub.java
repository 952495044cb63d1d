/*
 * Forwards XA transaction-branch operations from a client, through the RemoteRef given at
 * construction, to a remote RemoteXAResource. Its static initializer resolves one Method per
 * operation from Xid and primitive parameter types. Each call boxes its int and boolean arguments
 * into the array passed to ref.invoke together with a per-method hash. Integer and Boolean results
 * are unboxed back to primitives. XAException and RemoteException are rethrown as is, runtime
 * exceptions pass through, and other checked exceptions become UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

import org.apache.jackrabbit.rmi.remote.RemoteXAResource;

public final class ServerXAResource_Stub extends RemoteStub implements RemoteXAResource, Remote {
	/**
	 * Fixes the serialization identity of the stub; a peer holding a stub class with a different
	 * value cannot deserialize it.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Method handles shared by all instances and set once in the static initializer; each call
	 * pairs its handle with its own hash.
	 */
	private static Method $method_commit_0;

	private static Method $method_end_1;

	private static Method $method_forget_2;

	private static Method $method_getTransactionTimeout_3;

	private static Method $method_prepare_4;

	private static Method $method_recover_5;

	private static Method $method_rollback_6;

	private static Method $method_setTransactionTimeout_7;

	private static Method $method_start_8;

	/**
	 * Caches filled on first use in the initializer, so Xid and RemoteXAResource are each loaded
	 * only once.
	 */
	static Class xidClass;
	static Class remoteXAResourceClass;

	// Resolves the remote interface methods invoked through this stub; classes are looked up once and cached.
	static {
		try {
			// The Xid parameter type is loaded from javax.transaction.xa, so that API must be
			// present when this class initializes, or loadClass throws NoClassDefFoundError.
			ServerXAResource_Stub.$method_commit_0 = (remoteXAResourceClass != null
					? remoteXAResourceClass : (remoteXAResourceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteXAResource"))).getMethod(
					"commit",
					new Class[] { (xidClass != null ? xidClass : (xidClass = loadClass("javax.transaction.xa.Xid"))),
							boolean.class });
			ServerXAResource_Stub.$method_end_1 = (remoteXAResourceClass != null
					? remoteXAResourceClass : (remoteXAResourceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteXAResource"))).getMethod(
					"end",
					new Class[] { (xidClass != null ? xidClass : (xidClass = loadClass("javax.transaction.xa.Xid"))),
							int.class });
			ServerXAResource_Stub.$method_forget_2 = (remoteXAResourceClass != null
					? remoteXAResourceClass : (remoteXAResourceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteXAResource"))).getMethod(
					"forget",
					new Class[] { (xidClass != null ? xidClass : (xidClass = loadClass("javax.transaction.xa.Xid"))) });
			ServerXAResource_Stub.$method_getTransactionTimeout_3 = (remoteXAResourceClass != null
					? remoteXAResourceClass : (remoteXAResourceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteXAResource"))).getMethod(
					"getTransactionTimeout", new Class[] {});
			ServerXAResource_Stub.$method_prepare_4 = (remoteXAResourceClass != null
					? remoteXAResourceClass : (remoteXAResourceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteXAResource"))).getMethod(
					"prepare",
					new Class[] { (xidClass != null ? xidClass : (xidClass = loadClass("javax.transaction.xa.Xid"))) });
			// recover is resolved with a single int flag and, unlike most operations here, takes
			// no Xid.
			ServerXAResource_Stub.$method_recover_5 = (remoteXAResourceClass != null
					? remoteXAResourceClass : (remoteXAResourceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteXAResource"))).getMethod(
					"recover", new Class[] { int.class });
			ServerXAResource_Stub.$method_rollback_6 = (remoteXAResourceClass != null
					? remoteXAResourceClass : (remoteXAResourceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteXAResource"))).getMethod(
					"rollback",
					new Class[] { (xidClass != null ? xidClass : (xidClass = loadClass("javax.transaction.xa.Xid"))) });
			ServerXAResource_Stub.$method_setTransactionTimeout_7 = (remoteXAResourceClass != null
					? remoteXAResourceClass : (remoteXAResourceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteXAResource"))).getMethod(
					"setTransactionTimeout", new Class[] { int.class });
			ServerXAResource_Stub.$method_start_8 = (remoteXAResourceClass != null
					? remoteXAResourceClass : (remoteXAResourceClass = loadClass("org.apache.jackrabbit.rmi.remote.RemoteXAResource"))).getMethod(
					"start",
					new Class[] { (xidClass != null ? xidClass : (xidClass = loadClass("javax.transaction.xa.Xid"))),
							int.class });
		} catch (final NoSuchMethodException e) {
			// A NoSuchMethodError here leaves the class unusable, and later references to it fail
			// with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef is kept by RemoteStub in the ref field that every operation invokes through.
	 */
	public ServerXAResource_Stub(final RemoteRef ref) {
		super(ref);
	}

	/**
	 * Wraps the checked ClassNotFoundException as NoClassDefFoundError so it can be thrown from
	 * the static initializer.
	 */
	static Class loadClass(final String s) {
		try {
			return Class.forName(s);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void commit(final Xid xid, final boolean onePhase) throws RemoteException, XAException {
		try {
			// onePhase is boxed to a shared Boolean constant; the long is the hash that identifies
			// commit to the remote side.
			ref.invoke(this, ServerXAResource_Stub.$method_commit_0, new Object[] { xid, onePhase ? Boolean.TRUE : Boolean.FALSE }, 8805925169258807420L);
		} catch (final RuntimeException e) {
			// RuntimeException must be caught before Exception, or the last clause would wrap it
			// in UnexpectedException.
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final XAException e) {
			throw e;
		} catch (final Exception e) {
			// Any checked exception other than RemoteException or XAException is wrapped, so
			// callers see only the declared types.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void end(final Xid xid, final int flags) throws RemoteException, XAException {
		try {
			// flags is boxed to an Integer for the Object argument array.
			ref.invoke(this, ServerXAResource_Stub.$method_end_1, new Object[] { xid, new Integer(flags) }, -3872066200181363L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final XAException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void forget(final Xid xid) throws RemoteException, XAException {
		try {
			ref.invoke(this, ServerXAResource_Stub.$method_forget_2, new Object[] { xid }, -5404232821767450048L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final XAException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public int getTransactionTimeout() throws RemoteException, XAException {
		try {
			// The remote int arrives boxed as an Integer and is unboxed with intValue().
			return ((Integer) ref.invoke(this, ServerXAResource_Stub.$method_getTransactionTimeout_3, null, 688134995359098708L)).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final XAException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public int prepare(final Xid xid) throws RemoteException, XAException {
		try {
			// The prepare result is unboxed and returned as is, without interpreting its value.
			return ((Integer) ref.invoke(this, ServerXAResource_Stub.$method_prepare_4, new Object[] { xid }, 7632656116779075837L)).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final XAException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Xid[] recover(final int flag) throws RemoteException, XAException {
		try {
			// The flag is boxed, and the result is cast to Xid[] with no copying or filtering.
			return (Xid[]) ref.invoke(this, ServerXAResource_Stub.$method_recover_5, new Object[] { new Integer(flag) }, -6625995263666380736L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final XAException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void rollback(final Xid xid) throws RemoteException, XAException {
		try {
			ref.invoke(this, ServerXAResource_Stub.$method_rollback_6, new Object[] { xid }, -2072786701375952034L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final XAException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean setTransactionTimeout(final int seconds) throws RemoteException, XAException {
		try {
			// The Boolean result is unboxed with booleanValue() before it is returned.
			return ((Boolean) ref.invoke(this, ServerXAResource_Stub.$method_setTransactionTimeout_7, new Object[] { new Integer(seconds) }, 8163283085921081293L)).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final XAException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void start(final Xid xid, final int flags) throws RemoteException, XAException {
		try {
			// Has the same argument shape as end, an Xid plus boxed int flags; only the Method and
			// hash select start.
			ref.invoke(this, ServerXAResource_Stub.$method_start_8, new Object[] { xid, new Integer(flags) }, 6143421134238818028L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final XAException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
